/*
 * Injectable factory that builds PlaceSummaryViewModel instances with the activity current at each
 * call, throwing a NullPointerException that names the argument index when a value is null.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceSummaryViewModelFactory {
    private final Provider<BaseFragmentActivity> activityProvider;

    @Inject
    public PlaceSummaryViewModelFactory(Provider<BaseFragmentActivity> activityProvider) {
        this.activityProvider = requireNonNull(activityProvider, 1);
    }

    public final PlaceSummaryViewModel createPlaceSummary(Place place) {
        // Index 1 marks a null activity from the provider and index 2 a null place.
        return new PlaceSummaryViewModel(
                requireNonNull(activityProvider.get(), 1),
                requireNonNull(place, 2));
    }

    /**
     * Returns its argument unchanged; the index only shapes the exception message.
     */
    private static <T> T requireNonNull(T object, int i) {
        if (object == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(i)
                            .toString());
        }
        return object;
    }
}
