/*
 * Provides a stateless click listener that passes the clicked dialog to
 * ReportIssueDialogController.dismissDialog.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final DialogInterface.OnClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReportIssueDialogController.dismissDialog(dialog);
    }
}
