/*
 * Replacement for the top snackbar library, which is not served here: it hands on to Material's
 * Snackbar, whose message view has the id snackbar_text.
 */
package com.androidadvance.topsnackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class TSnackbar {
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View view, String text, int duration) {
        // Shows at the bottom; the library's bar shows at top.
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
