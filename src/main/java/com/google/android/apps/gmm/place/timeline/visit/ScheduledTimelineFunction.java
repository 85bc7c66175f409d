/*
 * Turns the outcome of binding a service into a TimelineResultHolder. When the outcome carries a
 * scanner, it starts an asynchronous scan with options taken from server parameters. It bounds the
 * scan with a timeout scheduled on the controller's executor and unbinds the service once the scan
 * completes. It then chains a step that hands the scan's itinerary to SurveyScheduler.scheduleJob,
 * and the future of that step is wrapped into the holder. When no scanner is present, the
 * outcome's error is returned instead. The four fields are set at construction and read on every
 * call.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ServiceConnection;

import com.google.android.apps.gmm.place.timeline.api.TimelineFutureWrapper;
import com.google.android.apps.gmm.place.timeline.api.TimelineResult;
import com.google.android.apps.gmm.place.timeline.api.TimelineResultHolder;
import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TimeoutProto;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.ah.routing.Itinerary;
import com.google.maps.mapsactivities.scan.AutoValueOptionsBuilder;
import com.google.maps.mapsactivities.scan.OptionsScanner;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.b.a.u;

final class ScheduledTimelineFunction
implements ao {
    private final SurveyScheduler controller;
    private final u timeZone;
    private final AccountId sharedContext;
    private final ServiceConnection connection;

    ScheduledTimelineFunction(SurveyScheduler controller, u timeZone, AccountId sharedContext,
                              ServiceConnection connection) {
        this.controller = controller;
        this.timeZone = timeZone;
        this.sharedContext = sharedContext;
        this.connection = connection;
    }

    /**
     * Expects a TimelineOutcome, so any other argument fails the cast. The returned holder carries
     * exactly one of a wrapped future or an error, never both.
     */
    @Override
    public final Object a(Object object) {
        cc updateFuture;
        SurveyScheduler controller = this.controller;
        u zone = this.timeZone;
        AccountId accountId = this.sharedContext;
        ServiceConnection connection = this.connection;
        TimelineOutcome outcome = (TimelineOutcome) object;
        Optional<OptionsScanner> optionalScanner = outcome.getResult();
        if (optionalScanner.isPresent()) {

            OptionsScanner scanner = optionalScanner.get();

            JobScheduler jobScheduler = (JobScheduler) controller.context.getSystemService("jobscheduler");
            Context context = controller.context;
            ServerParameters serverParameters = controller.netConfig;
            Clock clock = controller.clock;
            ScheduledExecutorService scheduledExecutorService = controller.executor;
            // The timeout that bounds the whole scan comes from the controller. It is separate
            // from the timeoutSeconds placed into the scanner options below, so the two can
            // differ.
            long timeout = controller.pendingTimeoutSeconds;
            TimeoutProto parametersPB = serverParameters.getPersonalContextParameters().timelineParameters;
            // Server parameters may lack the timeline block. Falling back to the default instance
            // keeps the option reads below from dereferencing null.
            if (parametersPB == null) {
                parametersPB = TimeoutProto.DEFAULT_INSTANCE;
            }
            cc future = scanner.scanAsync(new AutoValueOptionsBuilder()
                    .setDetectionMode(parametersPB.detectionMode)
                    .setSampleLimit(parametersPB.sampleLimit)
                    .setAccuracyThreshold(parametersPB.accuracyThreshold)
                    .setResultLimit(parametersPB.resultLimit)
                    .setTimeout(org.b.a.n.e(parametersPB.timeoutSeconds))
                    .build());
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Let the scan fail once it runs longer than the configured timeout.
            if (!future.isDone()) {
                dm delegatedFuture = new dm(future);
                dn timeoutTask = new dn(delegatedFuture);
                // The scheduled handle is stored on the wrapper. The same task is also registered
                // on the scan itself, so it runs whether the timer fires first or the scan
                // finishes first.
                delegatedFuture.b = scheduledExecutorService.schedule(timeoutTask, timeout, timeUnit);
                future.a(timeoutTask, ax.INSTANCE);
                // From here on the wrapper replaces the raw scan, so the unbind listener and the
                // scheduling step attach to the timed future rather than to the unbounded one.
                future = delegatedFuture;
            }
            // The service is no longer needed once the scan has finished, whatever its outcome.
            future.a(new ServiceUnbinder(context, connection), ax.INSTANCE);
            // The lambda captures the locals read above, so job scheduling uses this call's zone,
            // account, context and parameters rather than reading the fields again.
            ao<Itinerary, TimelineResult> schedulingFunction = itinerary -> SurveyScheduler.scheduleJob(zone,
                    jobScheduler, context, accountId,
                    serverParameters, clock, itinerary);
            updateFuture = com.google.common.util.a.s.a(future, schedulingFunction, ax.INSTANCE);
            // The scheduling result may not be available yet when this method returns. Callers
            // receive it only through this wrapper.
            TimelineFutureWrapper wrapper = new TimelineFutureWrapper(updateFuture);
            return new TimelineResultHolder(Optional.of(wrapper), Optional.absent());
        }
        // Without a scanner the outcome must carry an error. Calling get() on an absent Optional
        // throws IllegalStateException, so an outcome that has neither value fails here.
        TimelineServiceError error = outcome.getError().get();
        if (error == null) {
            throw new NullPointerException();
        }

        return new TimelineResultHolder(Optional.absent(), Optional.of(error));
    }
}
