/*
 * Checks small helpers on their own: the red snackbar from Utility.showSnake, the two font
 * loaders, SharedPref_man's per-file preferences and the row views of Wrong_Ans_Adapter. Each test
 * starts MainActivity only to get a themed activity to serve as context or host.
 */
package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brireto.vehicledetails.Exam.Adapter.SharedPref_man;
import com.brireto.vehicledetails.Exam.Adapter.Wrong_Ans_Adapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class PartsTest extends AppHost {

    @Test
    public void showSnakeShowsRedBarWithMessage() {
        Activity activity = start(MainActivity.class);
        Utility.showSnake("Hello", activity);
        assertEquals("Hello", snack(activity));
        // Two levels above the message view is the bar whose background holds the colour.
        View bar = (View) activity.findViewById(R.id.snackbar_text).getParent().getParent();
        assertEquals(Color.RED, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.snackbar_text)).getCurrentTextColor());
    }

    @Test
    public void fontsLoadFromAssets() {
        Activity activity = start(MainActivity.class);
        assertNotNull(Utils.setRobotBold(activity));
        assertNotNull(Utils.setRobotMedium(activity));
    }

    @Test
    public void sharedPrefManKeepsValuesPerFile() {
        SharedPref_man prefs = new SharedPref_man(start(MainActivity.class));
        // Values go into two files, a and b, each with a count key, to show that the files don't
        // overwrite each other.
        prefs.set_sp_string("a", "name", "value");
        prefs.set_sp_int("a", "count", 3);
        prefs.set_sp_int("b", "count", 7);
        assertEquals("value", prefs.get_sp_string("a", "name", "none"));
        assertEquals(3, prefs.get_sp_int("a", "count", 0));
        // Size counts the keys in one file: name and count make 2.
        assertEquals(2, prefs.get_sp_size("a"));
        prefs.rem_sp_string("a", "count");
        assertEquals(0, prefs.get_sp_int("a", "count", 0));
        // Clearing a drops everything in it, so reads fall back to their defaults while b keeps
        // its 7.
        prefs.clear_sp("a");
        assertEquals(0, prefs.get_sp_size("a"));
        assertEquals("none", prefs.get_sp_string("a", "name", "none"));
        assertEquals(7, prefs.get_sp_int("b", "count", 0));
    }

    @Test
    public void wrongAnswerRowsHidePictureAreaWithoutPicture() {
        Activity activity = start(MainActivity.class);
        // Four parallel lists, one entry per row; a picture id of 0 marks a question without a
        // picture.
        Wrong_Ans_Adapter adapter = new Wrong_Ans_Adapter(activity, new ArrayList<>(Arrays.asList("Q1", "Q2")),
                new ArrayList<>(Arrays.asList("right1", "right2")), new ArrayList<>(Arrays.asList("wrong1", "wrong2")),
                new ArrayList<>(Arrays.asList(R.drawable.sign_stop, 0)));
        FrameLayout parent = new FrameLayout(activity);
        View withPicture = adapter.getView(0, null, parent);
        View without = adapter.getView(1, null, parent);
        assertEquals("Q1", ((TextView) withPicture.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("right1", ((TextView) withPicture.findViewById(R.id.tv_true_ans)).getText().toString());
        assertEquals("wrong1", ((TextView) withPicture.findViewById(R.id.tv_wrong_ans)).getText().toString());
        assertEquals(View.VISIBLE, withPicture.findViewById(R.id.rv_img).getVisibility());
        assertNotNull(((android.widget.ImageView) withPicture.findViewById(R.id.iv_ques)).getDrawable());
        // Without a picture the area is INVISIBLE rather than GONE, so it still takes up its space
        // in the row.
        assertEquals(View.INVISIBLE, without.findViewById(R.id.rv_img).getVisibility());
    }
}
