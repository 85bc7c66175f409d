/*
 * Holds seven injected providers used to build home and work placeholder cards, each null-checked
 * at construction. It has no create method of its own: YourPlacesPresenter.getItemForType reads
 * the public fields and calls the public checkNotNull directly. The field names and the helper's
 * visibility are therefore part of that contract, and renaming or hiding them breaks the
 * presenter.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.alias.AliasEnabledChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import f.provide.b_2;

public final class PlaceholderItemFactory {
    public final b_2<BaseFragmentActivity> fragmentProvider;
    public final b_2<ClockProvider> eventDispatcherProvider;
    public final b_2<TimelineState> mapsActivityProvider;
    public final b_2<PersonalPlacesStore4> placesManagerProvider;
    public final b_2<SideMenuPromo> settingsProvider;
    public final b_2<LocationProvider> locationProvider;
    public final b_2<AliasEnabledChecker> placeTypeProvider;

    @f.b.a_2
    public PlaceholderItemFactory(b_2<BaseFragmentActivity> fragmentProvider,
            b_2<ClockProvider> eventDispatcherProvider,
            b_2<TimelineState> mapsActivityProvider,
            b_2<PersonalPlacesStore4> placesManagerProvider,
            b_2<SideMenuPromo> settingsProvider,
            b_2<LocationProvider> locationProvider,
            b_2<AliasEnabledChecker> placeTypeProvider) {
        // Indices 1 to 7 follow the constructor's parameter order.
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.eventDispatcherProvider = checkNotNull(eventDispatcherProvider, 2);
        this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 3);
        this.placesManagerProvider = checkNotNull(placesManagerProvider, 4);
        this.settingsProvider = checkNotNull(settingsProvider, 5);
        this.locationProvider = checkNotNull(locationProvider, 6);
        this.placeTypeProvider = checkNotNull(placeTypeProvider, 7);
    }

    /**
     * Public so getItemForType can apply the same check; index 4 is skipped there because
     * placesManagerProvider is passed without calling a(). Throws NullPointerException naming the
     * index, otherwise returns the argument.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                new StringBuilder(93).append(
                    "@AutoFactory method argument is null but is not marked @Nullable."
                    + " Argument index: ").append(argumentIndex).toString());
        } else {
            return reference;
        }
    }
}
