package com.google.android.apps.gmm.reportaproblem.common.rpc;

import android.content.DialogInterface;

/** Click listener that cancels the dialog it belongs to. */
final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialog.cancel();
    }
}
