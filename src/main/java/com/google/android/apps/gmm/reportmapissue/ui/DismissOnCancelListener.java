/*
 * Turns the cancelling of a dialog into a DISMISS action, which is handed to the form component's
 * handleAction.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

final class DismissOnCancelListener implements DialogInterface.OnCancelListener {

    private final MapIssueFormComponent listener;

    DismissOnCancelListener(MapIssueFormComponent listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.handleAction(ReportMapIssueAction.DISMISS);
    }
}
