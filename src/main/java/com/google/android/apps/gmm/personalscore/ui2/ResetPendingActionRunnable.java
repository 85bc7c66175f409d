/*
 * Select runnable of the no chip: it makes the sheet's removeAction the pending action, so a later
 * confirm runs RemoveVoteAction.
 */
package com.google.android.apps.gmm.personalscore.ui2;

final class ResetPendingActionRunnable implements Runnable {
    private final FeedbackVoteModel model;


    @Override
    public final void run() {
        FeedbackVoteModel feedbackVoteModel = this.model;
        FeedbackSheetModel intendedSheet = feedbackVoteModel.sheet;
        Runnable runnable = intendedSheet.removeAction;
        intendedSheet.pendingAction = runnable;
    }

    ResetPendingActionRunnable(FeedbackVoteModel feedbackVoteModel) {
        this.model = feedbackVoteModel;
    }

}
