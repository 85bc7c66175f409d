/*
 * Copies each text edit from the editable answer widget into the page presenter's answer state,
 * then unbinds the presenter and sets input focus.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.apps.gmm.place.placeqa.widgets.TextConsumer;
import com.google.android.libraries.curvular.CurvularViews;

final class AnswerTextListener implements TextConsumer {
	private final SingleQuestionPresenter2 owner;

	@Override
	public final void accept(final String s) {
		SingleQuestionPresenter2 singleQuestionPresenter = this.owner;
		singleQuestionPresenter.page.presenter.answerText = s;
		// Empty text sets hasExistingAnswer to false, and a null s throws here after answerText
		// has already been assigned.
		singleQuestionPresenter.page.presenter.hasExistingAnswer = !s.isEmpty();
		CurvularViews.unbind(singleQuestionPresenter.page.presenter);
		singleQuestionPresenter.page.presenter.setInputFocused(true);
	}

	AnswerTextListener(final SingleQuestionPresenter2 owner) {
		super();
		this.owner = owner;
	}
}
