/*
 * Creates TrafficIncidentCard instances. Each call gets an OverlayManager from the injected
 * provider and null-checks every argument before construction.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.traffic.incidents.TrafficItemList;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficCardFactory {
    private final Provider<OverlayManager> directionsProvider;

    @Inject
    public TrafficCardFactory(Provider<OverlayManager> provider) {
        this.directionsProvider = checkNotNull(provider, 1);
    }

    public final TrafficIncidentCard createCard(TrafficItemList trafficItemList, TrafficItemListener trafficItemListener) {
        // In the exception message, index 1 means the provider returned a null OverlayManager, 2 a
        // null item list and 3 a null listener.
        return new TrafficIncidentCard(checkNotNull(directionsProvider.get(), 1), checkNotNull(trafficItemList, 2), checkNotNull(trafficItemListener, 3));
    }

    private static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
