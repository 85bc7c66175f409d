/*
 * A stateless dialog button listener: any click, whatever the dialog or button, forwards to
 * StreamController.noop.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.DialogInterface;

/** Dialog button listener that calls {@link StreamController#noop()}. */
final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final DialogInterface.OnClickListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamController.noop();
    }

    private DismissDialogListener() {
    }
}
