/*
 * Builds one ScrollTracker per SwipeSource from four injected sources. It calls a() on each source
 * for every create call. Each source and each value fetched from it is null-checked, and a null
 * throws a NullPointerException that names the argument index.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.util.threading.ThrottlerFactory;
import com.google.common.util.a.cg;

/**
 * Factory to create scroll trackers.
 */
public final class ScrollTrackerFactory {
    private final f.b.b_2<EventLogger> eventLoggerProvider;
    private final f.b.b_2<cg> executorServiceProvider;
    private final f.b.b_2<Activity> activityProvider;
    private final f.b.b_2<ThrottlerFactory> throttlerProvider;

    @f.b.a_2
    public ScrollTrackerFactory(f.b.b_2<EventLogger> eventLoggerProvider, f.b.b_2<cg> executorServiceProvider, f.b.b_2<Activity> activityProvider, f.b.b_2<ThrottlerFactory> throttlerProvider) {
        super();
        this.eventLoggerProvider = ScrollTrackerFactory.checkNotNull(eventLoggerProvider, 1);
        this.executorServiceProvider = ScrollTrackerFactory.checkNotNull(executorServiceProvider, 2);
        this.activityProvider = ScrollTrackerFactory.checkNotNull(activityProvider, 3);
        this.throttlerProvider = ScrollTrackerFactory.checkNotNull(throttlerProvider, 4);
    }

    public ScrollTracker create(SwipeSource swipeSource) {
        return new ScrollTracker(ScrollTrackerFactory.checkNotNull(this.eventLoggerProvider.a(), 1), ScrollTrackerFactory.checkNotNull(this.executorServiceProvider.a(), 2), ScrollTrackerFactory.checkNotNull(this.activityProvider.a(), 3), ScrollTrackerFactory.checkNotNull(this.throttlerProvider.a(), 4), ScrollTrackerFactory.checkNotNull(swipeSource, 5));
    }

    /**
     * Indexes 1 to 4 follow the constructor's parameter order, and create adds swipeSource as 5.
     * Example: a null value from the activity source throws with index 3. The StringBuilder
     * capacity of 93 only sizes the initial buffer and does not cap the message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if(reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }

        return reference;
    }
}
