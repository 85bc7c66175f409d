/*
 * Click handler for one result row that forwards its fixed place to
 * SearchResultsController.onPlaceClicked. It ignores the clicked view model and view, and the
 * controller decides whether the place is still in the current session.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

public final class ResultViewClickListener implements dm<di> {

    private final Place place;
    private final SearchResultsController controller;

    public ResultViewClickListener(SearchResultsController controller, 
            Place place) {
        this.controller = controller;
        this.place = place;
    }

    @Override
    public void a(di viewModel, View view) {
        this.controller.onPlaceClicked(this.place);
    }
}
