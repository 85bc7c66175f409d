/*
 * Shows the network-unavailable alert with try-again and cancel buttons, and keeps a static count
 * of these dialogs that are currently open. The count goes up before each dialog is built and
 * comes back down through DialogDismissListener on dismissal. Both sides check for the UI thread,
 * because the counter has no other guard.
 */
package com.google.android.apps.gmm.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

public final class NetworkErrorDialogs {
    public static int dialogCount = 0;

    public static void showNetworkError(Activity activity,
                                        @f.a.a_2 DialogInterface.OnClickListener listener,
                                        @f.a.a_2 DialogInterface.OnCancelListener cancelListener) {
        ThreadType.UI_THREAD.checkCurrentThread(true);

        ++dialogCount;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Both buttons report to the same click listener, so a caller that needs to tell them
        // apart must do so by the button passed to onClick.
        AlertDialog dialog = builder
                .setTitle(R.string.NETWORK_UNAVAILABLE)
                .setMessage(R.string.PROBLEM_CONNECTING_TO_THE_NETWORK_TEXT)
                .setPositiveButton(R.string.TRY_AGAIN, listener)
                .setNegativeButton(R.string.CANCEL_BUTTON, listener)
                .setOnCancelListener(cancelListener)
                .create();

        // Without this listener the increment above would never be undone, and dialogCount would
        // keep growing.
        dialog.setOnDismissListener(new DialogDismissListener());
        dialog.show();
    }
}
