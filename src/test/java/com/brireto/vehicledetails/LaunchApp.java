/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent against the app's own package.
 * It starts that activity through Robolectric with the intent and prints every text on its screen.
 * print walks the view tree depth first. It prints a text view's text, or its hint in brackets
 * when the text is empty.
 */
package com.brireto.vehicledetails;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher would, and prints the home screen's
 * texts. Run by name: mvn test -Dtest=LaunchApp
 */
public class LaunchApp extends AppHost {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package manager picks the activity that the manifest registers for this intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The class is loaded by its resolved name, so the test follows the manifest instead of
        // naming a screen.
        Activity home = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        System.out.println("Started " + info.activityInfo.name);
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and edit texts are TextViews, so their labels and hints print too.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // Recursion reaches nested layouts at any depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
