package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Drives the app as a user would under Robolectric: screens are started from the intents the app
 * itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    /**
     * Advances the main looper's clock by millis and runs every task that falls due within it;
     * zero runs only what is already queued.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The screen is created, started and resumed before it is returned.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen that the given one started last, created from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the intent, so a second call sees the next started screen or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new screen is built from the app's own intent, so it gets the same extras the app
        // sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread before the test goes on.
        idle(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the bar that Utility.showSnake shows, or null. */
    static String snack(Activity activity) {
        // The bar appears through posted work, so the queue is run before looking for it.
        idle(0);
        TextView message = activity.findViewById(R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }
}
