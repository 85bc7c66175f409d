/*
 * Builds PlaceAnnotationController instances. Shared dependencies come from injected providers,
 * resolved anew on each create call; the per-card listener, logging params and two flags come from
 * the caller. Each provider, and each instance resolved from one, is null-checked with a numbered
 * argument index. The exception is the directions provider, which is passed through unresolved for
 * the controller to call later.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class PlaceAnnotationControllerFactory {
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<EventBus> eventBusProvider;
    private final javax.inject.Provider<DirectionsApi> directionsProvider;
    private final javax.inject.Provider<EventLogger> elementTrackerProvider;
    private final javax.inject.Provider<ServerParameters> networkConfigProvider;

    @javax.inject.Inject
    public PlaceAnnotationControllerFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<DirectionsApi> directionsProvider, javax.inject.Provider<EventLogger> elementTrackerProvider, javax.inject.Provider<ServerParameters> networkConfigProvider) {
        // Indexes 1 to 5 follow the constructor's parameter order, and a failing check reports its
        // index in the exception message.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.directionsProvider = checkNotNull(directionsProvider, 3);
        this.elementTrackerProvider = checkNotNull(elementTrackerProvider, 4);
        this.networkConfigProvider = checkNotNull(networkConfigProvider, 5);
    }

    public final PlaceAnnotationController create(@javax.annotation.Nullable PlaceAnnotationListener placeAnnotationListener, @javax.annotation.Nullable Ue3LoggingParams ue3Params, boolean searchFromDirections, boolean isParkingSpot) {
        // Each create calls get on the providers again. The directions provider is passed as a
        // provider, because the controller calls get only inside getPrimaryAction.
        return new PlaceAnnotationController(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.eventBusProvider.get(), 2), this.directionsProvider, checkNotNull(this.elementTrackerProvider.get(), 4), checkNotNull(this.networkConfigProvider.get(), 5), placeAnnotationListener, ue3Params, searchFromDirections, isParkingSpot);
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        // The capacity 93 only presizes the builder. A null at index 3, for example, throws a
        // NullPointerException whose message ends with "Argument index: 3".
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex);
        throw new NullPointerException(stringBuilder.toString());
    }
}
