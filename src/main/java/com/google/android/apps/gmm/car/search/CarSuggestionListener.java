/*
 * Handles suggestion result events for car search. A result is delivered only when its query
 * equals the state's lastQuery and a callback is waiting. The listener works out a status before
 * calling the callback. A failed result gives FIRST and leaves the query and callback in place.
 * Otherwise THIRD comes from any suggestion whose nearby-search sort order is not orderThree, or
 * from an empty list while the network is available. All other cases give SECOND, and every result
 * that did not fail clears the pending query and callback.
 */
package com.google.android.apps.gmm.car.search;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.protos.maps.api.SuggestFeature;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SortOrderConstants;

import java.util.Iterator;

public final class CarSuggestionListener<T> extends TypedEvent<T> {
    private final int reserved;

    @Override
    public void onEvent(Object obj) {
        // The payload set at construction must be the state holder, or this cast fails.
        CarSearchStateHolder holder = (CarSearchStateHolder) this.payload;
        SuggestResultEvent suggestResultEvent = (SuggestResultEvent) obj;
        // The query from the event is the receiver of equals, so a null lastQuery simply never
        // matches.
        if (suggestResultEvent.query.equals(holder.state.lastQuery)) {
            ResultCallback<en<AliasSuggestion>> resultCallback = holder.state.suggestionsCallback;
            if (resultCallback != null) {
                en<AliasSuggestion> results = suggestResultEvent.suggestions;
                boolean networkAvailable = false;
                // SECOND stays the status unless one of the branches below changes it.
                int status = CarConstants.SECOND;


                if (suggestResultEvent.failed) {
                    // The pending query and callback are kept in this case.
                    status = CarConstants.FIRST;
                } else {
                    if (!results.isEmpty()) {
                        Iterator it = (qm) results.iterator();
                        while (it.hasNext()) {
                            AliasSuggestion next = (AliasSuggestion) it.next();
                            SuggestFeature feature = next.feature;
                            // Missing messages are replaced by their default instances, so the
                            // sort order read below is never taken from a null.
                            if (feature == null) {
                                feature = SuggestFeature.DEFAULT_INSTANCE;
                            }
                            NearbySearchRequest nearbySearchRequest = feature.searchRequest;
                            if (nearbySearchRequest == null) {
                                nearbySearchRequest = NearbySearchRequest.defaultInstance;
                            }
                            int sortOrder = SortOrderConstants.numberOf(nearbySearchRequest.sortOrder);
                            // A zero sort order counts as orderOne, which then triggers THIRD
                            // below.
                            if (sortOrder == 0) {
                                sortOrder = SortOrderConstants.orderOne;
                            }
                            // The first suggestion whose order is not orderThree sets THIRD and
                            // ends the scan. For example, orders orderThree, orderThree leave
                            // SECOND, while orderThree, orderOne gives THIRD.
                            if (sortOrder != SortOrderConstants.orderThree) {
                                status = CarConstants.THIRD;
                                break;
                            }
                        }
                    } else {
                        // With no suggestions, the status depends on connectivity. An active
                        // offline override or a missing network info leaves networkAvailable
                        // false, so the status stays SECOND.
                        ConnectivityMonitor connectivityMonitor = holder.state.networkState;
                        if (!connectivityMonitor.offlineOverride.isActive()) {
                            NetworkInfo activeNetworkInfo = connectivityMonitor.activeNetworkInfo;
                            if (activeNetworkInfo != null) {
                                networkAvailable = activeNetworkInfo.isAvailable();
                            }
                        }
                        if (networkAvailable) {
                            status = CarConstants.THIRD;
                        }
                    }
                    // A result that did not fail ends the request, so later events for the same
                    // query are ignored.
                    holder.state.lastQuery = null;
                    holder.state.suggestionsCallback = null;
                }
                // The suggestion list from the event is passed on even for a failed result,
                // together with the computed status.
                resultCallback.onSuccess(suggestResultEvent.suggestions, status);
            }
        }
    }

    CarSuggestionListener(Class<?> cls, T payload, ThreadType threadType) {
        super(cls, payload, threadType);
        reserved = 0;
    }
}
