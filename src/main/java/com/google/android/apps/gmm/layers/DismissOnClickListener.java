/*
 * Shared single-instance dialog button listener that cancels the dialog on any button, which also
 * fires the dialog's cancel listener.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DialogInterface.OnClickListener cancelListener = new DismissOnClickListener();

    private DismissOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
