/*
 * Opens a place screen when the user picks a search result. Each PlaceSearchResult built by
 * SearchResultsCallback gets its own instance, sharing the presenter.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.search.presenter.PlaceSelectionListener;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.common.c.en;

final class SearchResultSelectionListener implements PlaceSelectionListener {
    private final CarSearchPresenter searchScreen;

    SearchResultSelectionListener(CarSearchPresenter carSearchPresenter) {
        this.searchScreen = carSearchPresenter;
    }

    @Override
    public final void onPlaceSelected(PlaceListItem placeListItem) {
        StopwatchLogEvent stopwatchLogEvent;
        if (placeListItem == null) {
            throw new NullPointerException();
        }
        switch (this.searchScreen.searchType) {
            case RECENT_PLACES:
                stopwatchLogEvent = CarActivityMetrics.carActivityCreationToRecentPlaceSelectedTime;
                break;
            default:
                // Only recent-place selections are timed, so no timing is finished for plain
                // search.
                stopwatchLogEvent = null;
                break;
        }
        if (stopwatchLogEvent != null) {
            CarTimerUtil.finishExcept(this.searchScreen.eventLogger, stopwatchLogEvent);
        }
        CarSearchPresenter carSearchPresenter = this.searchScreen;
        ViewStackDrainer viewStackDrainer = carSearchPresenter.carUiKit;
        CarListItem placeScreen = carSearchPresenter.cardFactory.createPlaceListView(placeListItem, carSearchPresenter.screenStack, true, true, null, CarLayoutConstants.ALPHA, false, false, true, en.c(), null);
        viewStackDrainer.stack.push(placeScreen);
    }
}
