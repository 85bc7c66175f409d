/*
 * Keeps four injected Providers, for a Lazy DirectionsApi, the Application, ServerParameters and a
 * Lazy CommuteDirectionsLauncher. These match dependencies that CommuteCardModelImpl takes in its
 * constructor. Each provider is stored only after checkNotNull, with its 1-based parameter
 * position. The netConfig parameter is saved as netConfigProvider.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** AutoFactory-style factory holding the injected providers, each checked for null. */
public final class MoreDeparturesModelFactory {

    public final Provider<Lazy<DirectionsApi>> directionsProvider;
    public final Provider<Application> application;
    public final Provider<ServerParameters> netConfigProvider;
    public final Provider<Lazy<CommuteDirectionsLauncher>> modelProvider;

    @Inject
    public MoreDeparturesModelFactory(
            Provider<Lazy<DirectionsApi>> directionsProvider,
            Provider<Application> application,
            Provider<ServerParameters> netConfig,
            Provider<Lazy<CommuteDirectionsLauncher>> model) {
        this.directionsProvider = checkNotNull(directionsProvider, 1);
        this.application = checkNotNull(application, 2);
        this.netConfigProvider = checkNotNull(netConfig, 3);
        this.modelProvider = checkNotNull(model, 4);
    }

    /**
     * Returns the argument unchanged or throws. For example, a null model provider is the fourth
     * parameter and yields a message ending in Argument index: 4.
     */
    static <T> T checkNotNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + index);
        } else {
            return argument;
        }
    }
}
