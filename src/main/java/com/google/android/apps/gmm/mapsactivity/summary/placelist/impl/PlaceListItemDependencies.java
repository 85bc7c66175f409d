/*
 * Bundles the four providers that every place list item needs, so PlaceListModelImpl can pull them
 * per visit from one injected object. The constructor rejects any null provider, and the shared
 * checkNotNull helper reports which argument failed by its position.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.impl;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import f.provide.Inject;
import f.provide.Provider;

public final class PlaceListItemDependencies {
    public final Provider<LocationProvider> locationProvider;
    /**
     * Despite its name, this holds the TimeAgoFormatter provider, which later formats each item's
     * visit time.
     */
    public final Provider<TimeAgoFormatter> placeDataProvider;
    public final Provider<PlacePresenter> navigatorProvider;
    public final Provider<PlacePagePresenterFactoryProvider> cardBuilderFactoryProvider;

    @Inject
    public PlaceListItemDependencies(Provider<LocationProvider> locationProvider, Provider<TimeAgoFormatter> timeAgoProvider, Provider<PlacePresenter> navigatorProvider, Provider<PlacePagePresenterFactoryProvider> cardBuilderFactoryProvider) {
        this.locationProvider = checkNotNull(locationProvider, 1);
        this.placeDataProvider = checkNotNull(timeAgoProvider, 2);
        this.navigatorProvider = checkNotNull(navigatorProvider, 3);
        this.cardBuilderFactoryProvider = checkNotNull(cardBuilderFactoryProvider, 4);
    }

    /**
     * Package-visible so PlaceListModelImpl can reuse it. For example, checkNotNull(null, 3)
     * throws a NullPointerException whose message ends in "Argument index: 3", while a non-null
     * reference is returned unchanged.
     */
    static <T> T checkNotNull(T reference, int argIndex) {
        if (reference == null) {
            StringBuilder message = new StringBuilder(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "));
            message.append(argIndex);
            throw new NullPointerException(message.toString());
        }
        return reference;
    }
}
