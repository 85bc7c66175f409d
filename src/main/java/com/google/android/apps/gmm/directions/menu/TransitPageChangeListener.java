/*
 * Acts only in b(int); the two a callbacks have empty bodies. b treats its argument as a card
 * index. When the primary route is transit and the index names an existing card view that differs
 * from the presenter's lastIndex, it posts a PageSelectRunnable to the UI thread through the
 * presenter's timeSource.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.entity.geo.directions.TravelMode;

final class TransitPageChangeListener implements au {

    public final DirectionsSheetPresenter presenter;

    TransitPageChangeListener(DirectionsSheetPresenter directionsSheetPresenter) {
        this.presenter = directionsSheetPresenter;
    }

    @Override // android.support.v4.view.au
    public final void a(int i) {
    }

    @Override // android.support.v4.view.au
    public final void a(int i, float f, int i2) {
    }

    @Override // android.support.v4.view.au
    public final void b(int i) {
        boolean z;
        DirectionsSheetPresenter directionsSheetPresenter = this.presenter;
        TransitCardPresenter transitCardPresenter = null;
        boolean z2 = false;
        if (directionsSheetPresenter.primaryRoute.getMode() == TravelMode.TRANSIT) {
            if (i >= 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            if (z2 && i < directionsSheetPresenter.cardViews.size()) {
                transitCardPresenter = directionsSheetPresenter.cardViews.get(i);
            }
        }
        TransitCardPresenter transitCardPresenter2 = transitCardPresenter;
        if (transitCardPresenter2 != null && this.presenter.lastIndex != i) {
            int previousTripIndex = transitCardPresenter2.previousTripIndex;
            Ue3LoggingParams loggingParams = transitCardPresenter2.state.toLoggingParams(null);
            this.presenter.timeSource.execute(new PageSelectRunnable(this, previousTripIndex, i, loggingParams), ThreadType.UI_THREAD);
        }
    }
}
