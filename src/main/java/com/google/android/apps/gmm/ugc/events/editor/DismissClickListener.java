/*
 * Shared dialog button listener that dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * The constructor is private, so callers use the single DISMISS_LISTENER instance.
     */
    private DismissClickListener() {
    }
}
