/*
 * Cache listener that rebinds the owning PlaceHeaderPresenter's views each time a result arrives,
 * without looking at the delivered value.
 */
package com.google.android.apps.gmm.place.header.card;

import com.google.android.apps.gmm.cache.Listener;
import com.google.android.libraries.curvular.CurvularViews;

final class PlaceHeaderChangeListener implements Listener {
    private final PlaceHeaderPresenter presenter;

    PlaceHeaderChangeListener(PlaceHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object value) {
        CurvularViews.rebind(this.presenter);
    }
}
