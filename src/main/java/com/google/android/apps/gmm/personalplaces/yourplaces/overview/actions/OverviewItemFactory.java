/*
 * Holds the five dependency providers needed to build overview cards (activity, clock, timeline
 * state, places store and distance formatter) after rejecting any null one. The providers are only
 * stored, so no dependency is created until a caller invokes get().
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.util.format.DistanceFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OverviewItemFactory {
    public final Provider<BaseFragmentActivity> activityProvider;
    public final Provider<ClockProvider> timeProvider;
    public final Provider<TimelineState> timelineProvider;
    public final Provider<PersonalPlacesStore4> placesProvider;
    public final Provider<DistanceFormatter> distanceProvider;

    @Inject
    public OverviewItemFactory(
            Provider<BaseFragmentActivity> activityProvider,
            Provider<ClockProvider> timeProvider,
            Provider<TimelineState> timelineProvider,
            Provider<PersonalPlacesStore4> placesProvider,
            Provider<DistanceFormatter> distanceProvider) {
        // Indexes 1 to 5 follow the constructor's argument order, so a null placesProvider, for
        // example, fails with "Argument index: 4".
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.timeProvider = checkNotNull(timeProvider, 2);
        this.timelineProvider = checkNotNull(timelineProvider, 3);
        this.placesProvider = checkNotNull(placesProvider, 4);
        this.distanceProvider = checkNotNull(distanceProvider, 5);
    }

    /**
     * Returns arg unchanged when it is non-null, so the call can wrap an assignment; otherwise it
     * throws NullPointerException with the index in the message.
     */
    public static <T> T checkNotNull(T arg, int index) {
        if (arg == null) {
            // 93 is only the starting capacity; the StringBuilder grows if the message is longer.
            StringBuilder message = new StringBuilder(93);
            message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            message.append(index);
            throw new NullPointerException(message.toString());
        }
        return arg;
    }
}
