/*
 * Holds the five injected providers that NearbyStationsImpl reads each time it builds a station
 * group. The constructor rejects any null provider by passing it through checkNotNull with indexes
 * 1 to 5. The same static helper is called from NearbyStationsImpl with indexes up to 11 to check
 * each value before a StationGroupImpl is constructed.
 */
package com.google.android.apps.gmm.directions.nearbystations.impl;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

/** Providers used for creating station groups. */
public final class StationGroupFactory {
/**
 * Public so NearbyStationsImpl can call get() on these providers once per leg.
 */
public final Provider<AccountManager2> accountManagerProvider;
public final Provider<DirectionsApi> navigatorProvider;
public final Provider<DistanceFormatter> distanceFormatterProvider;
public final Provider<LocationProvider> locationProvider;
public final Provider<StationItemFactory> stationItemFactoryProvider;

    @Inject
    public StationGroupFactory(
            Provider<AccountManager2> accountManagerProvider, Provider<DirectionsApi> navigatorProvider, Provider<DistanceFormatter> distanceFormatterProvider,
            Provider<LocationProvider> locationProvider, Provider<StationItemFactory> stationItemFactoryProvider) {
        // Checking at construction makes a missing binding fail here, with its argument index,
        // instead of on first use.
        this.accountManagerProvider = checkNotNull(accountManagerProvider, 1);
        this.navigatorProvider = checkNotNull(navigatorProvider, 2);
        this.distanceFormatterProvider = checkNotNull(distanceFormatterProvider, 3);
        this.locationProvider = checkNotNull(locationProvider, 4);
        this.stationItemFactoryProvider = checkNotNull(stationItemFactoryProvider, 5);
    }

/**
 * Returns the argument, throwing a NullPointerException naming its index if it is null.
 */
static <T> T checkNotNull(T obj, int index) {
        // The index in the message is the only clue to which argument was null, so callers give
        // each argument a distinct number.
        if (obj == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return obj;
    }

}
