/*
 * Creates DirectionsButton instances from injected providers, fetching a fresh Activity and lazy
 * directions API on every call. createButton uses the first API provider and no spec.
 * createButtonWithRoute uses the second provider and passes the possibly null spec through, so a
 * null spec yields a button that clears the request. Each non-nullable value is checked, and a
 * NullPointerException names its argument index.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsButtonFactory {
    private final Provider<Activity> activityProvider;
    private final Provider<Lazy<DirectionsApi>> directionsEngineProvider;
    private final Provider<Lazy<DirectionsApi>> routeDirectionsProvider;

    @Inject
    public DirectionsButtonFactory(Provider<Activity> provider, Provider<Lazy<DirectionsApi>> provider2, Provider<Lazy<DirectionsApi>> provider3) {
        this.activityProvider = checkNotNull(provider, 1);
        this.directionsEngineProvider = checkNotNull(provider2, 2);
        this.routeDirectionsProvider = checkNotNull(provider3, 3);
    }

    public final DirectionsButton createButton(Lockable lockable) {
        return new DirectionsButton(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.directionsEngineProvider.get(), 2), checkNotNull(lockable, 3));
    }

    public final DirectionsButton createButtonWithRoute(Lockable lockable, @Nullable DirectionsSpec directionsSpec) {
        return new DirectionsButton(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.routeDirectionsProvider.get(), 2), checkNotNull(lockable, 3), directionsSpec);
    }

    /**
     * Returns t unchanged when it is non-null; the index only labels the error message, so a null
     * Lockable in createButton reports index 3.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }
}
