/*
 * Holds seven injected providers as public fields for building a TransitStationModel and checks
 * each one non-null in the constructor. checkNotNull throws a NullPointerException whose message
 * gives the argument's index, so a missing binding can be traced to its constructor position.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitStationModelFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<AccountManager2> baseProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<EventLogger> aiProvider;
    public final Provider<DeparturesBuilderFactory> modelProvider;
    public final Provider<OverlayManager> directionsProvider;
    public final Provider<ServerParameters> netProvider;

    @Inject
    public TransitStationModelFactory(Provider<Activity> provider, Provider<AccountManager2> provider2, Provider<Clock> provider3, Provider<OverlayManager> provider4, Provider<EventLogger> provider5, Provider<DeparturesBuilderFactory> provider6, Provider<ServerParameters> provider7) {
        // Indexes follow the constructor's parameter order, not the field order; e.g. a null
        // OverlayManager provider reports index 4 and would be stored in directionsProvider.
        this.activityProvider = checkNotNull(provider, 1);
        this.baseProvider = checkNotNull(provider2, 2);
        this.clockProvider = checkNotNull(provider3, 3);
        this.directionsProvider = checkNotNull(provider4, 4);
        this.aiProvider = checkNotNull(provider5, 5);
        this.modelProvider = checkNotNull(provider6, 6);
        this.netProvider = checkNotNull(provider7, 7);
    }

    /**
     * Returns the reference unchanged so the check fits in one assignment; only null throws.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // 93 is only the builder's initial capacity; a longer message still fits.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
