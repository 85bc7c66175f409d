/*
 * A single shared DialogInterface click listener whose onClick does nothing; MediaDialogBuilder
 * sets it on the Cancel button.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener NO_OP_LISTENER = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
