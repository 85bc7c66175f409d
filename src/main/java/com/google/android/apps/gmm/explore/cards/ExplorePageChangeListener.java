/*
 * Tracks scroll position for ExploreTabsModel: it stores the fractional page position in the
 * model's tabOffset and calls CurvularViews.unbind on the model whenever that value changes.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class ExplorePageChangeListener implements android.support.v4.view.au {
    private final ExploreTabsModel controller;

    ExplorePageChangeListener(ExploreTabsModel exploreTabsModel) {
        this.controller = exploreTabsModel;
    }

    @Override
    public final void a(int i) {
    }

    /**
     * Position plus fraction gives one continuous value; for example, page 1 scrolled by 0.25
     * gives 1.25. An unchanged value skips both the write and the unbind call.
     */
    @Override
    public final void a(int position, float offset, int offsetPixels) {
        float pagePosition = position + offset;
        ExploreTabsModel exploreTabsModel = this.controller;
        if (exploreTabsModel.tabOffset != pagePosition) {
            exploreTabsModel.tabOffset = pagePosition;
            DefaultBase context = exploreTabsModel.context;
            CurvularViews.unbind(exploreTabsModel);
        }
    }

    @Override
    public final void b(int i) {
    }
}
