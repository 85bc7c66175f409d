/*
 * Dispatches three event-bus event types to OfflineUpdateService, choosing the branch by the
 * integer id given at registration. A reroute (0) rebuilds the route, resolves the account's
 * RegionInfo on the service executor, and starts an update with that route. A navigation target
 * (1) replaces the stored navigation session, and an offline instance event (2) releases the
 * service's wake lock. In each registration in OfflineUpdateService.onCreate the payload is the
 * service, which each branch casts back.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.au.proto.TransitTextSpan;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OfflineUpdateSubscriber<T> extends com.google.android.apps.gmm.shared.events.TypedEvent<T> {
    /**
     * Fixed at registration; it must be 0, 1 or 2, or handleEvent throws.
     */
    private final int eventType;

    OfflineUpdateSubscriber(int eventType, Class<?> eventClass, T payload) {
        super(eventClass, payload);
        this.eventType = eventType;
    }

    @Override
    public final void handleEvent(Object eventData) {
        switch (eventType) {
            case 0: {
                OfflineUpdateService service = (OfflineUpdateService) payload;
                RerouteEvent rerouteEvent = (RerouteEvent) eventData;
                NavigationProgress progress = rerouteEvent.progress;
                TransitTextSpan transitRoute =
                        OfflineUpdateService.buildRouteProto(progress.steps[progress.routeDetails.getSelectedIndex()]);

                // A reroute without a usable route starts nothing.
                if (transitRoute != null) {
                    // The account future is converted to a RegionInfo by
                    // AccountUpdateRequestFunction on the service executor; a null account gives
                    // null.
                    cc futureUserInfo = com.google.common.util.a.s.a(service.offlineStore.getAccountFuture(),
                            new AccountUpdateRequestFunction(service), service.executor);
                    cc nextContinuation = futureUserInfo;
                    // Gives up waiting for the request after ten seconds.
                    TimeUnit photonTimeoutScale = TimeUnit.SECONDS;
                    ScheduledExecutorService schedulerInstance10 = service.executor;
                    // A future that has already completed is used as it is, and no timer is
                    // scheduled.
                    if (!futureUserInfo.isDone()) {
                        dm continuationFuture = new dm<>(futureUserInfo);
                        nextContinuation = continuationFuture;
                        dn continuation = new dn<>(continuationFuture);
                        continuationFuture.b = schedulerInstance10
                                .schedule(continuation, 10L, photonTimeoutScale);
                        futureUserInfo.a(continuation, com.google.common.util.a.ax.INSTANCE);
                    }
                    futureUserInfo = nextContinuation;
                    // On a non-null RegionInfo the callback starts an update with this route and
                    // retry count 0.
                    RouteUpdateCallback callback = new RouteUpdateCallback(service, transitRoute);
                    cg executor = service.executor;
                    futureUserInfo.a(new com.google.common.util.a.bl<>(futureUserInfo, callback), executor);
                }
            }
                break;

            case 1: {
                OfflineUpdateService service = (OfflineUpdateService) payload;
                com.google.android.apps.gmm.navigation.service.state.RerouteInfo info = ((NavigationTarget) eventData).rerouteInfo;
                // A target without reroute info clears the session, so later startUpdate calls
                // send no route.
                if (info == null) {
                    service.navigationSession = null;
                } else {
                    if (info == null)
                        throw new NullPointerException();
                    service.navigationSession = info;
                }
            }
                break;

            case 2: {
                OfflineUpdateService service = (OfflineUpdateService) payload;
                try {
                    // Ends the hold taken in startUpdateWithRoute.
                    service.wakeLock.release();
                } catch (RuntimeException ex) {
                    // The wake lock may already be released.
                }
            }
                break;

            default:
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

}
