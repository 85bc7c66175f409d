/*
 * Forwards summary callbacks to one presenter: a loaded summary recomputes the card and unbinds
 * its views, and a refresh request rebuilds the ask page.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.fuel.Route;

final class SummaryListenerImpl implements SummaryListener {
    private final SummaryCardPresenter presenter;

    SummaryListenerImpl(SummaryCardPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void onSummaryLoaded(Route result) {
        this.presenter.updateSummary(result, true);
    }

    @Override
    public final void onRefresh() {
        SummaryCardPresenter presenter = this.presenter;
        AskQuestionViewModel askPage = presenter.askPage;
        // Without an ask page (no place loaded) nothing is rebuilt or unbound; otherwise the
        // current hint is reused, so the count-based wording survives the rebuild.
        if (askPage != null) {
            presenter.updateAskPage(askPage.getHintText());
            SummaryCardPresenter refreshed = this.presenter;
            DefaultBase viewFactory = refreshed.viewFactory;
            CurvularViews.unbind(refreshed);
        }
    }
}
