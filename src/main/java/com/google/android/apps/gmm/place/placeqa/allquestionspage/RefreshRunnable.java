/*
 * Wraps a callback so that, after it runs, the owning group's view model is passed to
 * CurvularViews.unbind. QuestionGroup.sendRequest uses it for the error dialog's second action.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.libraries.curvular.CurvularViews;

final class RefreshRunnable implements Runnable {
    private final Runnable callback;
    private final QuestionGroup owner;

    RefreshRunnable(QuestionGroup questionGroup, Runnable runnable) {
        this.owner = questionGroup;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        QuestionGroup questionGroup = this.owner;
        this.callback.run();
        CurvularViews.unbind(questionGroup.presenter);
    }
}
