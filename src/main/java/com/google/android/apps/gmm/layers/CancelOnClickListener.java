/*
 * Dialog button listener held as one shared instance; any button cancels the dialog, which also
 * triggers that dialog's cancel listener.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;

final class CancelOnClickListener implements DialogInterface.OnClickListener {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DialogInterface.OnClickListener cancelListener = new CancelOnClickListener();

    private CancelOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
