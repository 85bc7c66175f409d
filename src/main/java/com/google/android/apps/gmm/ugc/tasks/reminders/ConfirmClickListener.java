/*
 * Yes-button listener for the abandon dialog; it runs the stored action before dismissing the
 * dialog.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final Runnable action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.run();
        dialog.dismiss();
    }

    ConfirmClickListener(Runnable action) {
        this.action = action;
    }
}
