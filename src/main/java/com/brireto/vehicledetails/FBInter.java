package com.brireto.vehicledetails;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading dialog shown over an activity before a full-screen ad. Callers that show an ad
 * dismiss dialogloader after 1.5 s; it closes itself then in any case, so no screen stays covered.
 */
public class FBInter {
    public static Dialog dialogloader;

    /**
     * Shows a non-cancelable wait dialog and keeps it in dialogloader so callers can close it.
     * Only the latest dialog is kept there.
     */
    public static void FullScreen(Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(Utils.PLEASE_WAIT);
        dialog.setCancelable(false);
        dialog.show();
        dialogloader = dialog;
        // The isShowing check skips the dismiss when a caller has already closed this dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        }, 1500);
    }
}
