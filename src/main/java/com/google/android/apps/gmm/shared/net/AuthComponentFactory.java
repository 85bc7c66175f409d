/*
 * Validates and holds four injected providers (application, clock, analytics logger and event
 * bus), failing at construction rather than on first use when any is null.
 */
package com.google.android.apps.gmm.shared.net;

import android.app.Application;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthComponentFactory {
    public final Provider<AnalyticsLogger> statsProvider;
    public final Provider<Application> application;
    public final Provider<Clock> clock;
    public final Provider<EventBus> eventBus;

    @Inject
    public AuthComponentFactory(Provider<Application> application, Provider<Clock> clock, Provider<AnalyticsLogger> statsProvider, Provider<EventBus> eventBus) {
        // Indexes 1 to 4 follow the constructor's parameter order, not field order, so a null
        // clock reports index 2.
        this.application = requireNonNull(application, 1);
        this.clock = requireNonNull(clock, 2);
        this.statsProvider = requireNonNull(statsProvider, 3);
        this.eventBus = requireNonNull(eventBus, 4);
    }

    /**
     * Returns arg unchanged when it is non-null; otherwise throws NullPointerException whose
     * message ends with the index, e.g. "Argument index: 4" for a null event bus.
     */
    public static <T> T requireNonNull(T arg, int index) {
        if (arg != null) {
            return arg;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
