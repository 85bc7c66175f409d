/*
 * Runnable that passes the held RiddlerQuestionController to CurvularViews.unbind; the
 * controller's scheduleUiRefresh runs it on the UI thread.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.libraries.curvular.CurvularViews;

final class QuestionRefreshTask implements Runnable{
	private final RiddlerQuestionController question;
	QuestionRefreshTask(RiddlerQuestionController riddlerQuestionController) {
		this.question = riddlerQuestionController;
	}
	@Override
	public final void run() {
		CurvularViews.unbind(this.question);
	}
}
