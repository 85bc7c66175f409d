/*
 * Routes events from the event bus into a RouteStatsReporter held as the payload, with the kind
 * fixed at construction choosing the branch. Kind 0 takes a NavigationTarget and records the route
 * it carries. Kind 1 takes a TimestampHolder and records its time.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.model.TimestampHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class GenericEventSubscriber<T> extends TypedEvent<T> {
    /**
     * Both branches cast payload to RouteStatsReporter, so that is the only payload type that
     * works; a kind other than 0 or 1 fails on the first event, not here.
     */
    GenericEventSubscriber(int kind, Class<?> payloadType, T payload, ThreadType threadType) {
        super(payloadType, payload, threadType);
        this.kind = kind;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (kind) {
            case 0:
                RouteStatsReporter self1 = (RouteStatsReporter) payload;
                NavigationTarget target = (NavigationTarget) obj;
                RerouteInfo rerouteInfo = target.rerouteInfo;
                if (rerouteInfo != null) {
                    if (rerouteInfo == null) {
                        throw new NullPointerException();
                    }
                    NavigationProgress navigationProgress = rerouteInfo.progress;
                    // The route comes from the step at the selected index, so a selected index of
                    // 1 records steps[1].route; a target without reroute info leaves both routes
                    // unchanged.
                    self1.latestRoute = navigationProgress.steps[navigationProgress.routeDetails.getSelectedIndex()].route;
                    // currentRoute is filled only while null, so it keeps the first route seen
                    // while latestRoute follows every later one.
                    if (self1.currentRoute == null) {
                        self1.currentRoute = self1.latestRoute;
                    }
                }
                break;
            case 1:
                RouteStatsReporter self2 = (RouteStatsReporter) payload;
                Long timestamp = ((TimestampHolder) obj).timestamp;
                // A null timestamp leaves the previous lastEventTime in place.
                if (timestamp != null) {
                    self2.lastEventTime = timestamp.longValue();
                }
                break;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    private final int kind;

}
