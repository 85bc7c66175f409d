/*
 * Stores four constructor-injected values, each wrapped in f.b.b_2, whose inner types match the
 * map, request client, clock and executor parameters of ReportAvailabilityTracker's constructor. A
 * null argument fails construction, so a built instance has no null field.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.api.GmmMap;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportRequestClient;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Factory for {@link ReportAvailabilityTracker}.
 */
public final class ReportAvailabilityTrackerFactory {

    public final f.b.b_2<dagger.Lazy<GmmMap>> mapModelProvider;

    public final f.b.b_2<ReportRequestClient> requestFactoryProvider;

    public final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;

    public final f.b.b_2<ExecutorProvider> schedulerProvider;

    @f.b.a_2
    public ReportAvailabilityTrackerFactory(f.b.b_2<dagger.Lazy<GmmMap>> mapModelProvider,
               f.b.b_2<ReportRequestClient> requestFactoryProvider,
               f.b.b_2<com.google.android.libraries.d.a_2> clockProvider,
               f.b.b_2<ExecutorProvider> schedulerProvider) {
        // Indexes 1 to 4 follow parameter order and appear in the exception message.
        this.mapModelProvider = checkArgumentNotNull(mapModelProvider, 1);
        this.requestFactoryProvider = checkArgumentNotNull(requestFactoryProvider, 2);
        this.clockProvider = checkArgumentNotNull(clockProvider, 3);
        this.schedulerProvider = checkArgumentNotNull(schedulerProvider, 4);
    }

    /**
     * Returns the argument itself; on null it throws with the index, e.g. a null clockProvider
     * gives a message ending "Argument index: 3".
     */
    static <T> T checkArgumentNotNull(
            T argument, int argumentPosition) {
        if (argument == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentPosition);
        }
        return argument;
    }
}
