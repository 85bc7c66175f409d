/*
 * Click listener for the toolbar's search button; each tap starts a search with an empty query
 * through the model's SearchService.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

final class SearchButtonListener implements View.OnClickListener {

    private final PlaceActionBarModel model;

    @Override
    public final void onClick(View view) {
        this.model.searchService.search("");
    }

    SearchButtonListener(PlaceActionBarModel model) {
        this.model = model;
    }
}
