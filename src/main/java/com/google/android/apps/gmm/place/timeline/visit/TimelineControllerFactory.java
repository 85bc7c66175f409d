/*
 * Builds SurveyScheduler instances from injected providers plus a UdcSettingLookup supplied on
 * each call. Each provider is checked for null at construction. Each create call then asks every
 * stored provider for a value and checks that value as well, so any null fails fast with its
 * argument index in the message.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.app.Application;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

public final class TimelineControllerFactory {
    private final f.b.b_2<ServerParameters> serverParametersProvider;
    private final f.b.b_2<Application> applicationProvider;
    private final f.b.b_2<Clock> clockProvider;
    private final f.b.b_2<dagger.b_2<AnalyticsLogger>> clearcutLoggerProvider;
    private final f.b.b_2<cg> scheduledExecutorServiceProvider;

    @f.b.a_2
    public TimelineControllerFactory(
            f.b.b_2<ServerParameters> serverParametersProvider,
            f.b.b_2<Application> applicationProvider,
            f.b.b_2<Clock> clockProvider,
            f.b.b_2<dagger.b_2<AnalyticsLogger>> clearcutLoggerProvider,
            f.b.b_2<cg> scheduledExecutorServiceProvider,
            f.b.b_2<dagger.b_2<AnalyticsLogger>> unusedProvider) {
        // Indexes 1 to 6 follow the constructor's parameter order, so the message names the
        // position of the parameter that was null.
        this.serverParametersProvider = checkNotNull(serverParametersProvider, 1);
        this.applicationProvider = checkNotNull(applicationProvider, 2);
        this.clockProvider = checkNotNull(clockProvider, 3);
        this.clearcutLoggerProvider = checkNotNull(clearcutLoggerProvider, 4);
        this.scheduledExecutorServiceProvider = checkNotNull(scheduledExecutorServiceProvider, 5);
        checkNotNull(unusedProvider, 6);
    }


    /**
     * Indexes here follow the SurveyScheduler constructor's argument order, with the lookup as
     * argument 6. A null from any provider throws before the scheduler is built.
     */
    public final SurveyScheduler create(UdcSettingLookup lookup) {
        return new SurveyScheduler(checkNotNull(this.serverParametersProvider.a(), 1),
                checkNotNull(this.applicationProvider.a(), 2),
                checkNotNull(this.clockProvider.a(), 3),
                checkNotNull(this.clearcutLoggerProvider.a(), 4),
                checkNotNull(this.scheduledExecutorServiceProvider.a(), 5),
                checkNotNull(lookup, 6));
    }

    /**
     * Returns the reference unchanged when it is non-null. Otherwise it throws a
     * NullPointerException whose message ends with the index; for example, a missing clock in
     * create yields index 3.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        } else {
            // 93 is only the initial capacity; the builder grows if the message turns out longer.
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(argumentIndex);
            throw new NullPointerException(sb.toString());
        }
    }
}
