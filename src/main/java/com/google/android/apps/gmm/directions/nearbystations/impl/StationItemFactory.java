/*
 * Holds the four injected providers that StationGroupImpl reads for every station row it builds.
 * The constructor null-checks each provider with indexes 1 to 4. The static checkNotNull helper is
 * also called from StationGroupImpl with indexes 1 to 8 to check each value before a
 * StationItemImpl is constructed.
 */
package com.google.android.apps.gmm.directions.nearbystations.impl;

import android.app.Application;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import javax.inject.Inject;
import javax.inject.Provider;

/** Providers used for creating StationItems. */
public final class StationItemFactory {
/**
 * Public so StationGroupImpl can call get() on these providers once per slice.
 */
public final Provider<Application> applicationProvider;
public final Provider<AccountManager2> accountManagerProvider;
public final Provider<OverlayManager> directionsContextProvider;
public final Provider<DirectionsApi> navigatorProvider;

    @Inject
    public StationItemFactory(
            Provider<Application> applicationProvider, Provider<AccountManager2> accountManagerProvider, Provider<OverlayManager> directionsContextProvider,
            Provider<DirectionsApi> navigatorProvider) {
        // A null provider fails construction at once, with its index in the message.
        this.applicationProvider = checkNotNull(applicationProvider, 1);
        this.accountManagerProvider = checkNotNull(accountManagerProvider, 2);
        this.directionsContextProvider = checkNotNull(directionsContextProvider, 3);
        this.navigatorProvider = checkNotNull(navigatorProvider, 4);
    }

/**
 * Returns the argument, throwing a NullPointerException naming its index if it is null.
 */
static <T> T checkNotNull(T obj, int index) {
        // Returns its argument unchanged, so calls can wrap an expression inline and keep its
        // type.
        if (obj == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return obj;
    }
}
