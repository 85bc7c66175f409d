/*
 * Shared dialog click listener that does nothing, for buttons that need no action of their own;
 * callers use NO_OP because the constructor is private.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener NO_OP = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
