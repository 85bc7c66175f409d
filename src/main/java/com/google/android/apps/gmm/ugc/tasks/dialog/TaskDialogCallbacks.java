/*
 * Adapts moderation-listener callbacks to the owning task dialog: a dismissal just closes it,
 * while a selection posts the chosen index as a TaskChoice and then closes it.
 */
package com.google.android.apps.gmm.ugc.tasks.dialog;

import com.google.android.apps.gmm.reportaproblem.common.address.ModerationListener;

final class TaskDialogCallbacks implements ModerationListener {
    private final TaskDialogFragment dialog;

    TaskDialogCallbacks(TaskDialogFragment dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onDismiss() {
        this.dialog.dismissWith((Object) null);
    }

    @Override
    public final void onOptionSelected(int choiceIndex) {
        // The result is posted before dismissing, so every selection yields a TaskChoice and then
        // closes the dialog.
        this.dialog.postResult(new TaskChoice(choiceIndex));
        this.dialog.dismissWith((Object) null);
    }
}
