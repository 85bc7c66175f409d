/*
 * Receives the outcome of a departures request started by TransitStationModel.refreshRoute and
 * writes it back into that model. Both paths clear isRefreshing and isFresh first. They change the
 * route, messages and views only while connectivity.isActive() holds, and CurvularViews.unbind on
 * the model makes bound views pick up the new state.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

final class RouteCallback implements FutureCallback {
    private final TransitStationModel model;

    RouteCallback(TransitStationModel model) {
        this.model = model;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable throwable) {
        // Cleared before the connectivity check, so a later refresh tap in getClickAction is
        // accepted even when nothing else changes.
        this.model.isRefreshing = false;
        this.model.isFresh = false;
        if (this.model.connectivity.isActive()) {
            // Re-applies the route already held so the cards and tab selection are rebuilt; with
            // no route yet, setRoute(null) just leaves the list empty.
            this.model.setRoute(this.model.route);
            // Only onSuccess sets lastUpdateMillis, so a positive value means an earlier load
            // worked; the message then names that load's time of day, converted to seconds for the
            // formatter.
            if (this.model.lastUpdateMillis > 0) {
                this.model.errorMessage = this.model.activity.getString(R.string.TRANSIT_RADAR_STALE_DATA, new Object[]{TimeFormatter.formatTimeOfDay(this.model.application, TimeUnit.MILLISECONDS.toSeconds(this.model.lastUpdateMillis))});
            } else if (!(throwable instanceof DirectionsApiException)) {
                this.model.showError = true;
            }
            CurvularViews.unbind(this.model);
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(@Nullable Object result) {
        TileDetails route = (TileDetails) result;
        this.model.isRefreshing = false;
        this.model.isFresh = false;
        this.model.showError = false;
        if (this.model.connectivity.isActive()) {
            this.model.setRoute(route);
            // Stamped after setRoute; needsRefresh measures the refresh interval from this value.
            this.model.lastUpdateMillis = this.model.clock.currentTimeMillis();
            this.model.errorMessage = null;
            CurvularViews.unbind(this.model);
        }
    }
}
