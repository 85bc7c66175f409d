/*
 * Creates DefaultCommuteCardModel instances for a commute place. The constructor rejects null
 * providers, and each create call fetches all four providers and null-checks every result as well
 * as the commute. A failed check reports the position of the offending argument in the exception
 * message.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.cards.common.icons.EntityIconMapper;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.maps.routing2.PlaceDetails;

public final class CommuteCardModelFactory {
    private final f.b.b_2<EntityIconMapper> iconMapperProvider;
    private final f.b.b_2<Activity> activityProvider;
    private final f.b.b_2<dagger.b_2<DirectionsApi>> directionsProvider;
    private final f.b.b_2<TimeAgoFormatter> utilProvider;

    @f.b.a_2
    public CommuteCardModelFactory(f.b.b_2<Activity> activityProvider,
                                   f.b.b_2<dagger.b_2<DirectionsApi>> directionsProvider,
                                   f.b.b_2<TimeAgoFormatter> utilProvider,
                                   f.b.b_2<EntityIconMapper> iconMapperProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.directionsProvider = checkNotNull(directionsProvider, 2);
        this.utilProvider = checkNotNull(utilProvider, 3);
        this.iconMapperProvider = checkNotNull(iconMapperProvider, 4);
    }

    /**
     * Only the activity, the directions provider, the commute and the expanded flag reach the
     * model; the formatter and the icon mapper are fetched and checked for null only.
     */
    public final DefaultCommuteCardModel createCommuteCardModel(PlaceDetails commute,
                                                                boolean expanded) {
        Activity activity = checkNotNull(this.activityProvider.a(), 1);
        dagger.b_2 directions = checkNotNull(this.directionsProvider.a(), 2);
        checkNotNull(this.utilProvider.a(), 3);
        checkNotNull(this.iconMapperProvider.a(), 4);
        PlaceDetails checkedCommute = checkNotNull(commute, 5);
        return new DefaultCommuteCardModel(activity, directions, checkedCommute, expanded);
    }

    /**
     * Indices 1 to 4 follow the constructor's parameter order and 5 is the commute, so "Argument
     * index: 5" means a null commute. The 93 passed to StringBuilder is only its initial capacity.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex).toString());
        }
        return reference;
    }
}
