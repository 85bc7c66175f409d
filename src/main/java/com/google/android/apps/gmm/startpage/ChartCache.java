/*
 * Receives a CardList from a curvular value callback and stores it as the start page view model's
 * cardUiModel. It then passes that view model to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.startpage.cards3.StartPageViewModelImpl;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ValueCallback2;

final class ChartCache implements ValueCallback2 {
    private final StartPageViewModelImpl view;

    ChartCache(StartPageViewModelImpl startPageViewModelImpl) {
        this.view = startPageViewModelImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the callback delivers anything other than a
        // CardList.
        CardList data = (CardList) obj;
        StartPageViewModelImpl startPageViewModelImpl = this.view;
        startPageViewModelImpl.cardUiModel = data;
        CurvularViews.unbind(startPageViewModelImpl);
    }
}
