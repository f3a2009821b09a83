/*
 * Robolectric tests for the status grid, its no-connection warning and the exit confirmation
 * shared by the menu, grid and tabs screens. wifi sets the Wi-Fi network state on the shadow
 * ConnectivityManager and is called before the grid is built, because the warning is expected
 * right after setup. Tile clicks are followed through ReaderTest's helpers: each click's recorded
 * intent is started and its first page compared with the string array for that reader.
 */
package com.quamedex.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quamedex.tab.Images.SimpleTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

import static com.quamedex.tab.ReaderTest.nextStarted;
import static com.quamedex.tab.ReaderTest.pageText;
import static com.quamedex.tab.ReaderTest.start;
import static com.quamedex.tab.ReaderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusGridTest {

    /**
     * Replaces only the TYPE_WIFI entry; the arguments are detailed state, type, subtype 0,
     * available true, and the connected flag.
     */
    private static void wifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    @Test
    public void gridShowsTenTilesAndEachOpensItsStatusReader() throws Exception {
        wifi(true);
        AppCompatActivity grid = Robolectric.buildActivity(GridViewExampleActivity.class).setup().get();
        // With Wi-Fi connected, setup must show no alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        GridView gridView = grid.findViewById(R.id.gridView1);
        assertEquals(10, gridView.getAdapter().getCount());
        // Readers are listed in tile order, so tile i must open readers.get(i).
        List<Class<?>> readers = Arrays.asList(Fri.class, Bri.class, Lovestatus.class, Attidudestatus.class,
                Funnystatus.class, Whatsupstatus.class, Gmstatus.class, Judaistatus.class, lifestatus.class,
                Motivationstatus.class);
        for (int i = 0; i < readers.size(); i++) {
            // A null convertView makes the adapter build a fresh cell; its label must equal the
            // adapter item and its icon must be a bitmap.
            View cell = gridView.getAdapter().getView(i, null, gridView);
            assertEquals(gridView.getAdapter().getItem(i), ((TextView) cell.findViewById(R.id.textView1)).getText());
            assertTrue(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable() instanceof BitmapDrawable);
            // Position and id are both i; the click listener records one intent, which nextStarted
            // reads next.
            gridView.performItemClick(cell, i, i);
            AppCompatActivity reader = start(nextStarted());
            assertEquals(readers.get(i), reader.getClass());
            assertEquals(texts(readers.get(i))[0], pageText(reader).getText().toString());
        }
    }

    @Test
    public void withoutWifiTheGridWarnsOfNoConnection() {
        wifi(false);
        Robolectric.buildActivity(GridViewExampleActivity.class).setup();
        // The latest dialog is the one made during setup; without one, alert is null and the next
        // line throws.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        ShadowAlertDialog shadow = shadowOf(alert);
        assertEquals("No Internet Connection", shadow.getTitle());
        // The message is compared character for character, including its spacing and spelling.
        assertEquals("You don't have internet connection ,witout intenet you can't share message", shadow.getMessage());
        assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void backOnMenuGridAndTabsAsksToExit() throws Exception {
        for (Class<? extends AppCompatActivity> cls : Arrays.asList(MenuActivity.class, GridViewExampleActivity.class,
                SimpleTabsActivity.class)) {
            AppCompatActivity screen = Robolectric.buildActivity(cls).setup().get();
            // Back on each of the three screens must finish it and start Exit.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            Intent exit = nextStarted();
            assertNotNull(exit);
            assertEquals(Exit.class.getName(), exit.getComponent().getClassName());
        }
        // Exit is started directly, once for each button; both no and yes must finish it.
        AppCompatActivity no = start(new Intent(RuntimeEnvironment.getApplication(), Exit.class));
        no.findViewById(R.id.no).performClick();
        assertTrue(no.isFinishing());
        AppCompatActivity yes = start(new Intent(RuntimeEnvironment.getApplication(), Exit.class));
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
