/*
 * Gives an open problem dialog priority over closing the form. If the page's dialog controller
 * holds a dialog that is currently showing, the task detaches that controller from the map and
 * stops. Otherwise it closes the whole form.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.AlertDialog;

import com.google.android.apps.gmm.reportaproblem.common.address.ProblemDialogController;

final class HideDialogOrFinishTask implements Runnable {

    private final MapIssueFormFragment mapIssueFormFragment;

    HideDialogOrFinishTask(MapIssueFormFragment mapIssueFormFragment) {
        this.mapIssueFormFragment = mapIssueFormFragment;
    }

    @Override
    public final void run() {
        ProblemDialogController problemDialogController = this.mapIssueFormFragment.page.dialogController;
        if (problemDialogController != null) {
            AlertDialog alertDialog = problemDialogController.dialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                this.mapIssueFormFragment.page.dialogController.detachFromMap();
                // Returning here keeps the form open, so one run never does both steps.
                return;
            }
        }
        // Reached when there is no controller, no dialog, or a dialog that is not showing.
        this.mapIssueFormFragment.closeForm();
    }
}
