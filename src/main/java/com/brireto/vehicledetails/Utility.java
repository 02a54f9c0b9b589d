/*
 * Shows a red top snackbar with white text holding the given message for a long duration, anchored
 * to the activity's content view.
 */
package com.brireto.vehicledetails;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;

public class Utility {

    public static void showSnake(String msg, Activity mContext) {
        int color = Color.parseColor("#ff0000");
        TSnackbar snackbar = TSnackbar.make(mContext.findViewById(android.R.id.content), msg, TSnackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        // The message view is looked up by the library's snackbar_text id so its color can be set.
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
