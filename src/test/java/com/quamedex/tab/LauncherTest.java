/*
 * Reads the manifest's MAIN/LAUNCHER entries and requires exactly two: MenuActivity and
 * GridViewExampleActivity. It then starts MenuActivity as a launcher would and checks three
 * things: exactly 19 buttons in its content, none with empty text, and a visible action bar with a
 * given background color. The collect helper gathers the buttons depth-first.
 */
package com.quamedex.tab;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensMenuWithItsNineteenLabelledButtonsUnderPurpleBar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package restriction keeps launcher entries of other installed packages out of the
        // count.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.contains(MenuActivity.class.getName()));
        assertTrue(entries.contains(GridViewExampleActivity.class.getName()));
        // Any third launcher entry, or a duplicate, fails here.
        assertEquals(2, entries.size());

        AppCompatActivity menu = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(MenuActivity.class.getName()).asSubclass(AppCompatActivity.class), main).setup().get();
        List<Button> buttons = new ArrayList<>();
        // android.R.id.content holds only the activity's layout, so the action bar's views are not
        // counted.
        collect(menu.findViewById(android.R.id.content), buttons);
        assertEquals(19, buttons.size());
        for (Button button : buttons) {
            assertTrue(button.getText().length() > 0);
        }
        assertTrue(menu.getSupportActionBar().isShowing());
        View bar = menu.findViewById(androidx.appcompat.R.id.action_bar_container);
        // Reads the bar container's private mBackground field; a background other than a
        // ColorDrawable fails the cast.
        ColorDrawable color = ReflectionHelpers.getField(bar, "mBackground");
        // The color is compared as one ARGB int, alpha included.
        assertEquals(0xff7851a9, color.getColor());
    }

    /**
     * A Button is collected without looking inside it; any other ViewGroup is walked child by
     * child.
     */
    private static void collect(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
