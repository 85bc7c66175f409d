/*
 * Creates YourPlacesItem instances from injected providers, checking required values for null
 * before construction. The constructor stores seven providers after a null check on each. create()
 * calls a() on the first four providers at call time and passes the last three providers through
 * as they are, then adds the per-item values; the nullable item fields go through unchecked. A
 * null required value throws NullPointerException whose message names that argument's index.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceFilter;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;
import f.provide.b_2;

public final class PlaceItemFactory {
    private final b_2<BaseFragmentActivity> fragmentProvider;
    private final b_2<PersonalPlacesStore2> placesProvider;
    private final b_2<ClockProvider> eventDispatcherProvider;
    private final b_2<TimelineState> mapsActivityProvider;
    private final b_2<ResourceStore> resourceProvider;
    private final b_2<PersonalPlacesStore4> placeManagerProvider;
    private final b_2<DistanceFormatter> taskRunnerProvider;

    @f.b.a_2
    public PlaceItemFactory(b_2<BaseFragmentActivity> fragmentProvider,
            b_2<PersonalPlacesStore2> placesProvider,
            b_2<ClockProvider> eventDispatcherProvider,
            b_2<TimelineState> mapsActivityProvider,
            b_2<ResourceStore> resourceProvider,
            b_2<PersonalPlacesStore4> placeManagerProvider,
            b_2<DistanceFormatter> taskRunnerProvider) {
        // Indices 1 to 7 follow parameter order, so the error message points at the offending
        // constructor argument.
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.placesProvider = checkNotNull(placesProvider, 2);
        this.eventDispatcherProvider = checkNotNull(eventDispatcherProvider, 3);
        this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 4);
        this.resourceProvider = checkNotNull(resourceProvider, 5);
        this.placeManagerProvider = checkNotNull(placeManagerProvider, 6);
        this.taskRunnerProvider = checkNotNull(taskRunnerProvider, 7);
    }

    public final YourPlacesItem create(OptionTypes placeType, Long placeId,
            @f.a.a_2 FeatureId location, @f.a.a_2 String nickname,
            @f.a.a_2 LatLng2 dropPin, @f.a.a_2 String alias,
            @f.a.a_2 k_2 aliasKey, @f.a.a_2 Integer alignedRank,
            YourPlacesPresenter callback, PlaceFilter filter) {
        // The check indices match each argument's position in this constructor call, 1 to 17;
        // positions without a check are the three providers and the six nullable values.
        return new YourPlacesItem(checkNotNull(fragmentProvider.a(), 1),
                checkNotNull(placesProvider.a(), 2),
                checkNotNull(eventDispatcherProvider.a(), 3),
                checkNotNull(mapsActivityProvider.a(), 4),
                this.resourceProvider,
                this.placeManagerProvider,
                this.taskRunnerProvider,
                checkNotNull(placeType, 8),
                checkNotNull(placeId, 9),
                location,
                nickname,
                dropPin,
                alias,
                aliasKey,
                alignedRank,
                checkNotNull(callback, 16),
                checkNotNull(filter, 17));
    }

    /**
     * Returns the reference unchanged when non-null; for example a null placeId throws with a
     * message ending in "Argument index: 9". The 93 only sizes the StringBuilder's initial buffer.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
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
