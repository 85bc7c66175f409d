/*
 * Cancel-button handler with an empty body; the AlertDialog dismissing itself on a button press is
 * its only effect.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    CancelDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
