/*
 * Getters the summary card layout binds to; SummaryCardPresenter answers them from its current
 * place state, and the layout reads them through a proxy when declaring bindings.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface SummaryCardViewModel extends ViewModel {

    @Nullable
    AskQuestionViewModel getAskPage();

    /**
     * In the presenter, calling this also runs the pending question refresh.
     */
    DefaultInstanceHolder getDismissAction();

    @Nullable
    CharSequence getSummaryText();

    @Nullable
    SummaryCardModel getCardState();

    Boolean canAskQuestion();

    Ue3LoggingParams getUe3Params();
}
