/*
 * Gathers the services used by car search (event bus, map controller, clock, suggest manager,
 * connectivity monitor) together with the mutable state of the current suggestion request. The
 * suggestion listener reaches this object through the holder. It compares the incoming query with
 * lastQuery, calls suggestionsCallback, and clears both fields after a result that did not fail.
 * The constructor rejects null for each service.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.en;

public final class CarSearchState {
    public final Clock clock;
    public final EventBus scheduler;
    public final MapController mapView;
    /**
     * The holder is created during field initialisation and receives this object before the
     * constructor body runs. It only stores the reference.
     */
    public final CarSearchStateHolder holder  = new CarSearchStateHolder(this);
    public final ConnectivityMonitor networkState;
    public final SuggestManager suggestService;
    /**
     * An incoming suggestion result is delivered only if its query equals this value, so null
     * means no request is waiting.
     */
    public String lastQuery;
    /**
     * Stays set after a failed result, so a later result for the same query can still reach it.
     */
    public ResultCallback<en<AliasSuggestion>> suggestionsCallback;
    public boolean searchInProgress;

    public CarSearchState(EventBus scheduler, MapController mapView,
                          Clock clock, SuggestManager suggestService,
                          ConnectivityMonitor connectivityMonitor) {
        if (scheduler == null) {
            throw new NullPointerException();
        }
        this.scheduler = scheduler;
        if (mapView == null) {
            throw new NullPointerException();
        }
        this.mapView = mapView;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (suggestService == null) {
            throw new NullPointerException();
        }
        this.suggestService = suggestService;
        if (connectivityMonitor == null) {
            throw new NullPointerException();
        }
        this.networkState = connectivityMonitor;
    }
}
