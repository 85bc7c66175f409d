/*
 * Records statistics on how many of a transit trip's layers a parsed transit response matched,
 * once that response arrives. onResult reads the trip and selected tab from the shared
 * TransitViewState and parses the tab's layer group. It then writes the matched count and the
 * matched percentage to the counters of the state's stats logger.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.api.TransitStatsLogger;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.common.c.en;
import com.google.maps.fuel.MapLayer;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.fuel.TileLayerGroup;

final class ClearcutStatsListener implements ResultCallback {
    private final TransitViewState transitViewState;

    ClearcutStatsListener(TransitViewState transitViewState2) {
        this.transitViewState = transitViewState2;
    }

    @Override
    public final void onResult(Object obj) {
        TransitViewState transitViewState2 = this.transitViewState;
        TransitResponseParser transitResponseParser = (TransitResponseParser) obj;
        // A null result or a missing trip records nothing, and the tab index check keeps get()
        // within the layer list.
        if (transitResponseParser != null) {
            MapTileRequest3 trip = transitViewState2.state.getResponse();
            if (trip != null && transitViewState2.state.getTabIndex() < trip.layers.size()) {
                TransitStatsLogger statsLogger = transitViewState2.clearcutLogger;
                int tabIndex = transitViewState2.state.getTabIndex();
                TileLayerGroup layerGroup = trip.layers.get(tabIndex);
                en<MapLayer> matchedLayers = transitResponseParser.parseResponse(layerGroup.layers).matchedLayers;
                CounterMetric startTimer = statsLogger.startTimer;
                int size = matchedLayers.size();
                com.google.android.gms.clearcut.i_2 startCounter = startTimer.counter;
                if (startCounter != null) {
                    // The raw matched count is recorded once, and only when the start timer has a
                    // counter.
                    startCounter.a(size, 1L);
                }
                // Share of the group's layers that were matched, in percent.
                int percent = matchedLayers.size() * 100 / layerGroup.layers.size();
                // With 3 of 8 layers matched, percent is 300 / 8 = 37 after integer division. Like
                // the count, it is recorded only when the end timer's counter is non-null.
                com.google.android.gms.clearcut.i_2 endCounter = statsLogger.endTimer.counter;
                if (endCounter != null) {
                    endCounter.a(percent, 1L);
                }
            }
        }
    }
}
