/*
 * No-button listener that only dismisses the dialog; the private constructor leaves
 * DISMISS_LISTENER as the single shared instance.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private DismissClickListener() {
    }
}
