/*
 * Empty button handler used for confirmUpdate's Cancel; pressing it only lets the AlertDialog
 * dismiss itself.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    DismissDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
