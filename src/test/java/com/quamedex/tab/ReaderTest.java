/*
 * Robolectric tests that drive the menu, the text readers and their share buttons, then check
 * which intents were fired and what each page shows. Robolectric records started intents but does
 * not launch them, so each test clicks a view, takes the recorded intent with nextStarted, and
 * passes it to start when the target screen must be inspected. nextStarted consumes one intent per
 * call, so each click that starts an activity must be matched by exactly one read, or later checks
 * see the wrong intent. Expected texts come from string arrays looked up by class name, and the
 * visible page is found through the pager's fragment tag. The ad tests only advance the main
 * looper clock and then check finishing state or an unchanged field.
 */
package com.quamedex.tab;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.quamedex.tab.Images.SimpleTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    static final String LINK = "for more sms click on link http://sms.example/more";

    // Starts the activity that the intent names, as Android would.
    static AppCompatActivity start(Intent intent) throws Exception {
        // The class name in the intent's component is loaded and narrowed to Activity, which
        // throws ClassCastException for any other class; the cast to AppCompatActivity lets
        // callers use the support fragment manager.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppCompatActivity) Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent nextStarted() {
        // Returns the oldest recorded intent that has not yet been read, or null when none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static TextView pageText(AppCompatActivity reader) {
        ViewPager pager = reader.findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so the
        // fragment for the current item is found by rebuilding that tag; if no fragment has that
        // tag, page is null and the next line throws.
        Fragment page = reader.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem());
        return page.getView().findViewById(R.id.textView1);
    }

    // A reader's texts: the string-array named after its class.
    static String[] texts(Class<?> reader) {
        Context app = RuntimeEnvironment.getApplication();
        // For Romantic.class the resource name is "romantic"; getIdentifier returns 0 when no such
        // array exists, and getStringArray then throws Resources.NotFoundException.
        int id = app.getResources().getIdentifier(reader.getSimpleName().toLowerCase(), "array", app.getPackageName());
        return app.getResources().getStringArray(id);
    }

    @Test
    public void eachMenuButtonOpensItsReaderOnItsFirstText() throws Exception {
        // LinkedHashMap keeps insertion order, so the buttons are clicked in the listed order and
        // a failure always names the same entry.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.fri, MainActivity.class);
        screens.put(R.id.ati, Attitude.class);
        screens.put(R.id.rom, Romantic.class);
        screens.put(R.id.dil, Dil.class);
        screens.put(R.id.judai, Judai.class);
        screens.put(R.id.intzar, Intzar.class);
        screens.put(R.id.prerna, Prerna.class);
        screens.put(R.id.love, Love.class);
        screens.put(R.id.dard, Dard.class);
        screens.put(R.id.miss, Miss.class);
        screens.put(R.id.bew, Bewafa.class);
        screens.put(R.id.isk, IskShayri.class);
        screens.put(R.id.gm, GoodM.class);
        screens.put(R.id.twoline, Twoline.class);
        screens.put(R.id.funny, Funny.class);
        screens.put(R.id.good, GN.class);
        screens.put(R.id.bri, Birthday.class);
        AppCompatActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            menu.findViewById(screen.getKey()).performClick();
            AppCompatActivity reader = start(nextStarted());
            assertEquals(screen.getValue(), reader.getClass());
            assertEquals(texts(screen.getValue())[0], pageText(reader).getText().toString());
        }
        // This button's first page is checked by a literal prefix instead of through texts().
        menu.findViewById(R.id.zindagi).performClick();
        assertTrue(pageText(start(nextStarted())).getText().toString().startsWith("दिल मैं हर राज़ दबा कर रखते है"));
        menu.findViewById(R.id.btn_online).performClick();
        // The online screen is only identified by class name and is not started.
        assertEquals(SimpleTabsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nextAndPrevPageThroughTheTexts() throws Exception {
        String[] texts = texts(Romantic.class);
        AppCompatActivity reader = Robolectric.buildActivity(Romantic.class).setup().get();
        // Pressing prev on the first page must leave the pager at position 0.
        reader.findViewById(R.id.prev).performClick();
        assertEquals(texts[0], pageText(reader).getText().toString());
        // Confirms the page is laid out and shown, not only attached to the fragment manager.
        assertTrue(pageText(reader).isShown() && pageText(reader).getHeight() > 0);
        reader.findViewById(R.id.next).performClick();
        assertEquals(texts[1], pageText(reader).getText().toString());
        reader.findViewById(R.id.prev).performClick();
        assertEquals(texts[0], pageText(reader).getText().toString());
    }

    @Test
    public void pageButtonsShareTheTextWithTheLink() throws Exception {
        String text = texts(Attitude.class)[0];
        AppCompatActivity reader = Robolectric.buildActivity(Attitude.class).setup().get();
        // The share buttons are looked up in the text view's parent, so they belong to the page
        // currently shown.
        android.view.View page = (android.view.View) pageText(reader).getParent();

        page.findViewById(R.id.face).performClick();
        Intent messenger = nextStarted();
        assertEquals(Intent.ACTION_SEND, messenger.getAction());
        assertEquals("text/plain", messenger.getType());
        assertEquals("com.facebook.orca", messenger.getPackage());
        // Sent text is the page text, five dots, then LINK.
        assertEquals(text + "....." + LINK, messenger.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.btnClick).performClick();
        Intent whatsapp = nextStarted();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text + "....." + LINK, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share Sms", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text + "....." + LINK, shared.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins page text and LINK with no dots, unlike the intents above.
        assertEquals(text + LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReaderLeftByBackRequestsNoAdAfterItIsDestroyed() throws Exception {
        ActivityController<Twoline> controller = Robolectric.buildActivity(Twoline.class).setup();
        Twoline reader = controller.get();
        // The sleep gives time-based work a real-clock gap before the looper runs its posted
        // tasks.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        reader.onBackPressed();
        controller.pause().stop().destroy();
        InterstitialAd ad = reader.mInterstitialAd;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        // After destroy, 50 seconds of looper time run; the field must still hold the same object,
        // so no delayed task assigned a new ad.
        assertSame(ad, reader.mInterstitialAd);
    }

    @Test
    public void adTimersAndBackPressRunAgainstTheAdStandIn() throws Exception {
        for (Class<? extends AppCompatActivity> cls : java.util.Arrays.asList(Love.class, Attitude.class, Dard.class,
                Funny.class, GoodM.class, Twoline.class, Zindgee.class)) {
            AppCompatActivity reader = Robolectric.buildActivity(cls).setup().get();
            Thread.sleep(100);
            // The interstitial's isLoaded() always returns false, so these 50 seconds run any ad
            // timers without an ad ever showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            reader.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            // Back must finish each reader even though no ad was shown.
            assertTrue(reader.isFinishing());
        }
        // A stop, restart and start cycle runs the restart callbacks before 120 seconds of looper
        // time, after which the tabs screen must still be running.
        SimpleTabsActivity tabs = Robolectric.buildActivity(SimpleTabsActivity.class).setup().stop().restart().start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(!tabs.isFinishing());
    }
}
