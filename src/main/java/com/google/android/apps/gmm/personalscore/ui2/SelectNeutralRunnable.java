package com.google.android.apps.gmm.personalscore.ui2;

/**
 * Handler for the neutral action button.
 */
final class SelectNeutralRunnable implements java.lang.Runnable {

	private final FeedbackVoteModel voteModel;

	/**
	 * Creates a new runnable bound to the specified vote model.
	 *
	 * @param voteModel the model containing the sheet
	 */
	SelectNeutralRunnable(final FeedbackVoteModel voteModel) {
		this.voteModel = voteModel;
	}

	@Override
	public void run() {
		// Only records the neutral action as pending on the sheet. Nothing is submitted here, and
		// a later selection replaces it.
		voteModel.sheet.pendingAction = voteModel.sheet.neutralAction;
	}
}
