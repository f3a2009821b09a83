/*
 * Runs the tab activity against a local python http.server that serves stubs/server, and checks
 * each tab's adapter type and first row against the stub JSON. The tests also check the share
 * buttons' intents and a tab's state when the list request fails. Further tests cover the ad timer
 * across lifecycle cycles and the denied storage permission. waitFor alternates real sleeps, which
 * let Volley's threads work, with simulated main-looper time, so that responses get delivered. The
 * fields server and images are started per test and stopped in the @After method.
 */
package com.quamedex.tab.Images;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.quamedex.tab.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineTabsTest {
    /**
     * Listed in pager order; each name is also the stub file the tab fetches, since OneFragment
     * builds its URL from the simple class name.
     */
    private static final List<String> TABS = Arrays.asList("Vinodfragment", "OneFragment", "FourFragment",
            "TwoFragment", "ThreeFragment", "Festival", "PremFragemnt", "GMGIF");
    /**
     * Stays null in tests that do not call startServer, which stopServer checks.
     */
    private Process server;

    // Starts the image server's replacement (stubs/server) at the address of the app's setting.
    private void startServer() throws Exception {
        URI address = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(address.getPort()),
                "--bind", address.getHost(), "--directory", "stubs/server").redirectErrorStream(true)
                .redirectOutput(new File("target/server.log")).start();
        // Tries to connect up to 100 times, 100 ms apart (about 10 s); if none succeeds it returns
        // anyway, and the later list waits fail.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket(address.getHost(), address.getPort())) {
                // A connection can succeed against another process already holding the port while
                // python exits on its failed bind, so liveness is checked after a short pause.
                Thread.sleep(100);
                assertTrue("the port is taken", server.isAlive());
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
    }

    /**
     * waitFor after destroy lets the port be freed before the next test binds it again.
     */
    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        if (images != null) {
            images.stop(0);
        }
    }

    /**
     * At most 200 rounds of 20 ms real sleep plus 50 ms of simulated main-looper time; the final
     * assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the same file the server sends, giving the expected item count and first item.
     */
    private static JSONArray list(String tab) throws Exception {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/server", tab + ".json")), StandardCharsets.UTF_8));
    }

    // Opens the tab and waits until its list has the server's items.
    private static RecyclerView tab(SimpleTabsActivity activity, int position) throws Exception {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // false switches pages without smooth scrolling, so the page's fragment is created at
        // once.
        pager.setCurrentItem(position, false);
        // Looks the page up by the tag that FragmentPagerAdapter gives its pages:
        // "android:switcher:" + pager id + ":" + position.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        // The fragment's root view is the RecyclerView itself, as OneFragment returns it.
        RecyclerView list = (RecyclerView) fragment.getView();
        int items = list(TABS.get(position)).length();
        // A child is also required, so that getChildAt(0) below finds a laid-out row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void tabsShowTheirTitlesAndLoadTheirListsFromTheServer() throws Exception {
        startServer();
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The titles are compared exactly, trailing spaces included.
        assertEquals(8, tabs.getTabCount());
        assertEquals(" नायी शायरी  ", tabs.getTabAt(0).getText());
        assertEquals("शुभ रात्री शायरी   ", tabs.getTabAt(7).getText());
        // In TABS order: the SMS tab, the five plain OneFragment tabs, then PremFragemnt and GMGIF
        // with ShayriAdapter.
        List<Class<?>> adapters = Arrays.asList(SMSAdapterClass.class, RecyclerViewAdapter.class, RecyclerViewAdapter.class,
                RecyclerViewAdapter.class, RecyclerViewAdapter.class, RecyclerViewAdapter.class, ShayriAdapter.class,
                ShayriAdapter.class);
        for (int i = 0; i < TABS.size(); i++) {
            RecyclerView list = tab(activity, i);
            assertEquals(adapters.get(i), list.getAdapter().getClass());
            // Position 0 is the text tab, whose row shows image_title.
            if (i == 0) {
                TextView sms = list.getChildAt(0).findViewById(R.id.textView_item);
                assertEquals(list(TABS.get(0)).getJSONObject(0).getString("image_title"), sms.getText().toString());
            } else {
                // The image rows show the full URL (server + image_url) in R.id.text and must end
                // with a downloaded bitmap 120 pixels wide in the NetworkImageView.
                NetworkImageView image = list.getChildAt(0).findViewById(R.id.VollyNetworkImageView1);
                String url = activity.getString(R.string.server_url) + list(TABS.get(i)).getJSONObject(0).getString("image_url");
                assertEquals(url, ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
                waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 120);
            }
        }
    }

    /**
     * No server is started, so the list request fails; the finished listener on the shared queue
     * fires for failed requests too.
     */
    @Test
    public void withTheServerStoppedATabStaysEmpty() throws Exception {
        // A one-element array lets the lambda set the flag.
        boolean[] finished = {false};
        ServerImageParseAdapter.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue()
                .addRequestFinishedListener(request -> finished[0] = true);
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor(() -> finished[0]);
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem()).getView();
        // OneFragment sets an adapter only in its success callback, so a failure leaves none.
        assertNull(list.getAdapter());
    }

    // The device's media store: takes the image that the share code inserts.
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Registered by imageButtonsDownloadTheImageAndShareIt under the authority "media".
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets this one URI, the value the share intents are expected to carry in
            // EXTRA_STREAM.
            return Uri.parse("content://media/external/images/media/1");
        }

        /**
         * Each open is backed by a new temp file, so the app's write succeeds; an IOException is
         * rethrown as the FileNotFoundException the signature allows.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                File file = File.createTempFile("media", ".jpg");
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }

        /**
         * update and delete claim one row changed; query has no rows to return.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 1;
        }
    }

    // The image server, slowed: it answers an image request only once the click that asked for it has
    // returned (or after two seconds), and counts the requests that kept their click waiting.
    private final AtomicBoolean clickReturned = new AtomicBoolean(true);
    /**
     * Only a response sent while its click was still running is counted, that is, one whose
     * download the click itself waited for.
     */
    private final AtomicInteger clicksKeptWaiting = new AtomicInteger();
    /**
     * Null until slowImageServer runs; stopServer then stops it.
     */
    private HttpServer images;

    private void slowImageServer() throws IOException {
        byte[] image = Files.readAllBytes(Paths.get("stubs/server/images/red.png"));
        // Port 0 takes a free port on the loopback address; backlog 0 means the system default.
        images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            // Waits at most 100 × 20 ms = 2 s for the click to return.
            for (int i = 0; i < 100 && !clickReturned.get(); i++) {
                LockSupport.parkNanos(20_000_000);
            }
            if (!clickReturned.get()) {
                clicksKeptWaiting.incrementAndGet();
            }
            // The length is known up front, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(image);
            }
        });
        images.start();
    }

    // Clicks the button and waits for the app that it starts.
    private Intent click(android.view.View item, int button) throws InterruptedException {
        // clickReturned is false only while performClick runs, so the server holds requests made
        // during the click.
        clickReturned.set(false);
        item.findViewById(button).performClick();
        clickReturned.set(true);
        Intent[] sent = {null};
        // The assignment inside the condition keeps the first started intent found, and later
        // rounds stop at the first test.
        waitFor(() -> sent[0] != null || (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return sent[0];
    }

    @Test
    public void imageButtonsDownloadTheImageAndShareIt() throws Exception {
        startServer();
        slowImageServer();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        // Drops the activities started during setup, so the next started activity is one of the
        // share intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Tab 1 uses RecyclerViewAdapter and tab 6 uses ShayriAdapter, covering both image row
        // types.
        for (int position : new int[] {1, 6}) {
            RecyclerView list = tab(activity, position);
            android.view.View item = list.getChildAt(0);
            ((TextView) item.findViewById(R.id.text)).setText("http://127.0.0.1:" + images.getAddress().getPort() + "/red.png");
            int[] buttons = {R.id.insta, R.id.twit, R.id.face};
            String[] apps = {"com.instagram.android", "com.twitter.android", "com.facebook.orca"};
            for (int i = 0; i < buttons.length; i++) {
                Intent sent = click(item, buttons[i]);
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                assertEquals(apps[i], sent.getPackage());
                assertEquals("content://media/external/images/media/1", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            }
            // WhatsApp's intent wraps the real send intent in EXTRA_INTENT, which is checked in
            // place of the outer one.
            Intent whatsapp = click(item, R.id.what).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("com.whatsapp", whatsapp.getPackage());
            assertEquals("image/*", whatsapp.getType());
            assertEquals("content://media/external/images/media/1", whatsapp.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            Intent chooser = click(item, R.id.share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
            assertEquals("content://media/external/images/media/1",
                    ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
        // 0 means each download ran after its click had returned.
        assertEquals("clicks that waited for the download", 0, clicksKeptWaiting.get());
        // Robolectric now refuses intents that no installed activity resolves, as on a device
        // without Instagram, so the app must show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tab(activity, 1).getChildAt(0).findViewById(R.id.insta).performClick();
        waitFor(() -> "Instagram App is not installed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsButtonsSendTheText() throws Exception {
        startServer();
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        android.view.View item = tab(activity, 0).getChildAt(0);
        // Cleared after the tab has loaded, so only the button intents remain.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The expected text is the row's image_title followed directly by the app link.
        String text = list("Vinodfragment").getJSONObject(0).getString("image_title") + "http://share.example/app";
        int[] buttons = {R.id.what, R.id.insta, R.id.twit, R.id.face};
        String[] apps = {"com.whatsapp", "com.instagram.android", "com.twitter.android", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            item.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        item.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    // Leaving and coming back to the tabs, then closing them, leaves no ad timer running.
    @Test
    public void closedTabsLeaveNoAdTimerRunning() {
        // With this property Robolectric runs the real CountDownTimer, whose ticks are scheduled
        // on the main looper; the finally block restores the default for other tests.
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        try {
            ActivityController<SimpleTabsActivity> tabs = Robolectric.buildActivity(SimpleTabsActivity.class).setup();
            for (int i = 0; i < 3; i++) {
                // Three rounds of leaving and returning; each resume may start a timer, and each
                // pause must stop its own.
                tabs.pause().stop().restart().start().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // A task scheduled after now shows that a timer is running again after the last
            // resume.
            assertTrue("the ad timer runs again", shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
            tabs.pause().stop().destroy();
            // Five simulated minutes after destroy, any timer still running would have a task
            // scheduled after now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            assertTrue("an ad timer still runs", shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis());
        } finally {
            System.clearProperty("robolectric.useRealCountDownTimer");
        }
    }

    @Test
    public void refusedStoragePermissionLeadsToTheAppSettings() {
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        // setup() has already asked for the storage permission; the test answers that request.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(SimpleTabsActivity.RequestPermissionCode, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Calling the callback with PERMISSION_DENIED stands in for the user refusing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go Setting", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is opened for the app's own package.
        assertEquals(Uri.parse("package:com.quamedex.tab"), settings.getData());
    }
}
