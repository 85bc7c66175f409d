/*
 * Receives every outcome of a search or recent-places fetch and turns it into presenter state.
 * Errors become a retry or a final message, an empty result becomes a message or an empty list,
 * and a non-empty result becomes route requests plus adapter items. Each outcome first detaches
 * the previous route listeners through clearResultViews. Success may also push a place screen and
 * schedule focus for the list. The callback relies on onPush having bound layoutHolder and
 * searchViewModel.
 */
package com.google.android.apps.gmm.car.search;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placemarks.ModeConstants;
import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.search.layout.SearchCardLayout;
import com.google.android.apps.gmm.car.search.layout.SearchCardLayout2;
import com.google.android.apps.gmm.car.search.layout.SearchHeaderLayout;
import com.google.android.apps.gmm.car.search.presenter.PlaceSearchResult;
import com.google.android.apps.gmm.car.search.presenter.SearchRetryItem;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.maps.routing2.TransitLineNames;

import java.util.ArrayList;
import java.util.Collections;

final class SearchResultsCallback implements ResultCallback {
    public final CarSearchPresenter searchScreen;

    SearchResultsCallback(CarSearchPresenter carSearchPresenter) {
        this.searchScreen = carSearchPresenter;
    }

    @Override
    public final void onError(@f.a.a_2 NetworkError networkError) {
        // Focus moves to the root view, because the old result rows no longer have live listeners.
        this.searchScreen.clearResultViews();
        this.searchScreen.layoutHolder.a.g.requestFocus();
        // A null or non-permanent error counts as transient. The message is set, and the retry
        // display is delayed by 500 ms. Removing the pending runnable first keeps at most one
        // scheduled, so repeated errors restart the delay instead of stacking. If retry is already
        // showing, nothing changes.
        if (networkError == null || !networkError.permanent) {
            CarSearchPresenter carSearchPresenter = this.searchScreen;
            SearchRetryItem searchRetryItem = carSearchPresenter.searchViewModel;
            String string = carSearchPresenter.viewBinder.a.getResources().getString(R.string.CAR_ERROR_FETCHING_SEARCH_RESULTS);
            if (!searchRetryItem.showRetry) {
                searchRetryItem.errorMessage = string;
                searchRetryItem.handler.removeCallbacks(searchRetryItem.showRetryRunnable);
                searchRetryItem.handler.postDelayed(searchRetryItem.showRetryRunnable, 500L);
                return;
            }
            return;
        }
        // A permanent error shows a type-specific message with no retry and no spinner, so the
        // user cannot retry from this state.
        switch (this.searchScreen.searchType) {
            case SEARCH:
                CarSearchPresenter carSearchPresenter2 = this.searchScreen;
                SearchRetryItem searchRetryItem2 = carSearchPresenter2.searchViewModel;
                searchRetryItem2.errorMessage = carSearchPresenter2.viewBinder.a.getResources().getString(R.string.CAR_UNABLE_TO_RETRIEVE_SEARCH_RESULTS);
                searchRetryItem2.visible = true;
                searchRetryItem2.showRetry = false;
                searchRetryItem2.loading = false;
                ed.a(searchRetryItem2);
                return;
            case RECENT_PLACES:
                CarSearchPresenter carSearchPresenter3 = this.searchScreen;
                SearchRetryItem searchRetryItem3 = carSearchPresenter3.searchViewModel;
                searchRetryItem3.errorMessage = carSearchPresenter3.viewBinder.a.getResources().getString(R.string.CAR_UNABLE_TO_RETRIEVE_RECENT_PLACES);
                searchRetryItem3.visible = true;
                searchRetryItem3.showRetry = false;
                searchRetryItem3.loading = false;
                ed.a(searchRetryItem3);
                return;
            default:
                com.google.android.apps.gmm.shared.util.Logger.logError("Unexpected SearchType: %s", this.searchScreen.searchType);
                return;
        }
    }

    @Override
    public final void onCancel() {
        // Cancellation only detaches route listeners, and the displayed list and messages stay as
        // they were.
        this.searchScreen.clearResultViews();
    }

    @Override
    public final void onSuccess(Object obj, int source) {
        en results = (en) obj;
        this.searchScreen.clearResultViews();
        if (results.isEmpty()) {
            if (source == CarConstants.RESULT_FINAL) {
                switch (this.searchScreen.searchType) {
                    case SEARCH:
                        CarSearchPresenter carSearchPresenter = this.searchScreen;
                        SearchRetryItem searchRetryItem = carSearchPresenter.searchViewModel;
                        searchRetryItem.errorMessage = carSearchPresenter.viewBinder.a.getResources().getString(R.string.CAR_NO_SEARCH_RESULTS_FOUND);
                        searchRetryItem.visible = true;
                        searchRetryItem.showRetry = false;
                        searchRetryItem.loading = false;
                        ed.a(searchRetryItem);
                        return;
                    case RECENT_PLACES:
                        CarSearchPresenter carSearchPresenter2 = this.searchScreen;
                        SearchRetryItem searchRetryItem2 = carSearchPresenter2.searchViewModel;
                        searchRetryItem2.errorMessage = carSearchPresenter2.viewBinder.a.getResources().getString(R.string.CAR_NO_RECENT_PLACES_FOUND);
                        searchRetryItem2.visible = true;
                        searchRetryItem2.showRetry = false;
                        searchRetryItem2.loading = false;
                        ed.a(searchRetryItem2);
                        return;
                    default:
                        com.google.android.apps.gmm.shared.util.Logger.logError("Unexpected SearchType: %s", this.searchScreen.searchType);
                        return;
                }
            } else if (source == CarConstants.RESULT_STALE) {
                // The header is bound to the presenter's action callbacks, so the user can trigger
                // a reload from an empty stale list.
                this.searchScreen.adapter.setItems(new SearchCardLayout2(), Collections.emptyList(), new SearchHeaderLayout(), this.searchScreen.actionCallbacks);
                SearchRetryItem searchRetryItem3 = this.searchScreen.searchViewModel;
                searchRetryItem3.visible = false;
                searchRetryItem3.showRetry = false;
                searchRetryItem3.loading = false;
                searchRetryItem3.errorMessage = null;
                ed.a(searchRetryItem3);
                return;
            } else {
                return;
            }
        }
        // Each result gets a route request through the route manager, with a listener tied to its
        // row index. Adding every listener to resultViews lets a later result set or removal
        // silence them.
        for (int index = 0; index < results.size(); index++) {
            PlaceListItem placeListItem = (PlaceListItem) results.get(index);
            SearchResultScroller searchResultScroller = new SearchResultScroller(this.searchScreen.adapter, index);
            this.searchScreen.screenStack.requestRoute(placeListItem, searchResultScroller, false);
            this.searchScreen.resultViews.add(searchResultScroller);
            Waypoint waypoint = placeListItem.waypoint;
            // The extra request goes through the launcher only for a waypoint that has a location
            // but no valid feature id.
            if (waypoint.location != null && !FeatureId.isValid(waypoint.featureId)) {
                SerializableProto serializableProto = placeListItem.waypoint.transitDetails;
                dp prototype = (dp) TransitLineNames.DEFAULT_INSTANCE.a(br.d, null);
                TransitLineNames defaultValue = TransitLineNames.DEFAULT_INSTANCE;
                // Only waypoints without stored transit line names get an extra route request.
                if ((serializableProto != null ? serializableProto.parseValue(prototype, defaultValue) : null) == null) {
                    SearchResultScroller searchResultScroller2 = new SearchResultScroller(this.searchScreen.adapter, index);
                    this.searchScreen.launcher.sendRouteRequest(placeListItem, searchResultScroller2);
                    this.searchScreen.resultViews.add(searchResultScroller2);
                }
            }
        }
        // Each item gets its index and its own selection listener, so a tap opens that exact
        // place.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < results.size(); index++) {
            arrayList.add(new PlaceSearchResult(this.searchScreen.clock, this.searchScreen.viewBinder, (PlaceListItem) results.get(index), new SearchResultSelectionListener(this.searchScreen), index, this.searchScreen.loggingEvent));
        }
        // Fresh results while online have no header. Stale results, or any result while offline,
        // get the reload header.
        if (source != CarConstants.RESULT_STALE && !this.searchScreen.offlineChecker.isOffline()) {
            this.searchScreen.adapter.setItems(new SearchCardLayout(), arrayList, null, null);
        } else {
            this.searchScreen.adapter.setItems(new SearchCardLayout(), arrayList, new SearchHeaderLayout(), this.searchScreen.actionCallbacks);
        }
        // Exactly one result opens its place screen automatically when a query exists and either
        // the result is final or the mode is MODE_SELECT. For example, a query with one final
        // result pushes a screen, but a query with one stale result in the default mode only lists
        // it. Recent places have a null query and are never auto-opened.
        if (this.searchScreen.query != null && results.size() == 1 && (source == CarConstants.RESULT_FINAL || this.searchScreen.resultType == ModeConstants.MODE_SELECT)) {
            CarSearchPresenter carSearchPresenter3 = this.searchScreen;
            ViewStackDrainer viewStackDrainer = carSearchPresenter3.carUiKit;
            CarListItem placeScreen = carSearchPresenter3.cardFactory.createPlaceListView((PlaceListItem) results.get(0), this.searchScreen.screenStack, true, false, null, CarLayoutConstants.ALPHA, false, false, true, en.c(), null);
            viewStackDrainer.stack.push(placeScreen);
        }
        View view = this.searchScreen.layoutHolder.a.g;
        // Focus is deferred until the new rows are laid out, and PagedListFocusListener
        // unregisters itself after one pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PagedListFocusListener(this, view));
        // The retry item is cleared last, so a successful load hides any earlier error or spinner.
        SearchRetryItem searchRetryItem4 = this.searchScreen.searchViewModel;
        searchRetryItem4.visible = false;
        searchRetryItem4.showRetry = false;
        searchRetryItem4.loading = false;
        searchRetryItem4.errorMessage = null;
        ed.a(searchRetryItem4);
    }
}
