/*
 * Holds injected providers for each service the segment-adding controller needs. Every provider is
 * checked for null at construction time, so a missing binding fails as soon as the factory is
 * built, not later when a provider is first used. checkNotNull reports which constructor argument
 * was null by its 1-based position. All fields are public and final, so code outside this class
 * reads the same providers for the factory's whole lifetime.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryRequester;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentNetworkHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mapsactivity.map.FloatingPinController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SegmentAddingFactory {
    public final Provider<android.support.v4.app.s> activityProvider;
    public final Provider<MapsActivityManager> historyUpdaterProvider;
    public final Provider<FloatingPinController> locationProviderSource;
    public final Provider<TimelinePolylineFactory> dateFormatterProvider;
    public final Provider<VisitFetcher> segmentFetcherProvider;
    public final Provider<SegmentNetworkHolder> serviceHolderProvider;
    public final Provider<LocationHistoryRequests> titleBarProvider;
    public final Provider<HistoryRequester> timelineUpdaterProvider;

    @Inject
    public SegmentAddingFactory(Provider<android.support.v4.app.s> activityProvider, Provider<MapsActivityManager> historyUpdaterProvider, Provider<FloatingPinController> locationProviderSource, Provider<VisitFetcher> segmentFetcherProvider, Provider<TimelinePolylineFactory> dateFormatterProvider, Provider<SegmentNetworkHolder> serviceHolderProvider, Provider<LocationHistoryRequests> titleBarProvider, Provider<HistoryRequester> timelineUpdaterProvider) {
        // The indices follow the constructor's parameter order, not the field order. For example,
        // segmentFetcherProvider is the fourth parameter and reports index 4, and
        // dateFormatterProvider reports 5.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.historyUpdaterProvider = checkNotNull(historyUpdaterProvider, 2);
        this.locationProviderSource = checkNotNull(locationProviderSource, 3);
        this.segmentFetcherProvider = checkNotNull(segmentFetcherProvider, 4);
        this.dateFormatterProvider = checkNotNull(dateFormatterProvider, 5);
        this.serviceHolderProvider = checkNotNull(serviceHolderProvider, 6);
        this.titleBarProvider = checkNotNull(titleBarProvider, 7);
        this.timelineUpdaterProvider = checkNotNull(timelineUpdaterProvider, 8);
    }

    /**
     * Returns its argument unchanged, so each assignment can check and store in one step. On null
     * it throws a NullPointerException whose message ends with the argument's index, for example
     * "Argument index: 3" for the location provider source.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
