/*
 * Holds injected providers for departure view parameters, departure minutes, departure list
 * building, preference state, server parameters and the transit tracking policy. Station card
 * objects can then be built later with instances drawn from each provider. The constructor rejects
 * any null provider up front through checkNotNull, which reports the argument's position.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.state.PreferenceStore;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StationCardFactory {
    public final Provider<DepartureViewParams> directionsViewProvider;
    public final Provider<DepartureMinutesProvider> transitDetailsProvider;
    public final Provider<DepartureListBuilder> transitModelProvider;
    public final Provider<PreferenceStore> connectivityProvider;
    public final Provider<ServerParameters> networkClientProvider;
    public final Provider<TransitTrackingPolicy> transitGoProvider;

    @Inject
    public StationCardFactory(Provider<DepartureViewParams> directionsViewProvider,
            Provider<DepartureMinutesProvider> transitDetailsProvider,
            Provider<DepartureListBuilder> transitModelProvider,
            Provider<PreferenceStore> connectivityProvider,
            Provider<ServerParameters> networkClientProvider,
            Provider<TransitTrackingPolicy> transitGoProvider) {
        // Indexes count from 1 in constructor argument order, so a null fourth provider produces a
        // message ending in "Argument index: 4".
        this.directionsViewProvider = checkNotNull(directionsViewProvider, 1);
        this.transitDetailsProvider = checkNotNull(transitDetailsProvider, 2);
        this.transitModelProvider = checkNotNull(transitModelProvider, 3);
        this.connectivityProvider = checkNotNull(connectivityProvider, 4);
        this.networkClientProvider = checkNotNull(networkClientProvider, 5);
        this.transitGoProvider = checkNotNull(transitGoProvider, 6);
    }

    /**
     * Returns the value unchanged when it is non-null, so it can be used inline in each field
     * assignment; otherwise throws NullPointerException with the index appended to a fixed
     * message.
     */
    public static <T> T checkNotNull(T value, int index) {
        if(value == null) {
            throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
