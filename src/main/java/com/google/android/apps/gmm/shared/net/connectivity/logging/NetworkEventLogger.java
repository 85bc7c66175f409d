/*
 * Records per-request-type network metrics through an optional analytics logger. Each instance is
 * bound to one request type. logRequestCount updates a counter keyed by that type's number, and
 * logResponseLatency records suggest latencies split by connection mode. With a null logger, both
 * methods do nothing.
 */
package com.google.android.apps.gmm.shared.net.connectivity.logging;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformUiStats;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.au.proto.messages.RequestType;
import com.google.common.h.c_2;

import java.util.EnumSet;

import javax.annotation.Nullable;

public class NetworkEventLogger {
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/shared/net/e/a/a");
    /**
     * Groups the NetworkError values treated as connectivity failures: no connectivity and request
     * timeout.
     */
    public static final EnumSet<NetworkError> CONNECTIVITY_FAILURE_TYPES;
    /**
     * May be null; each logging method checks it first and silently skips when it is absent.
     */
    @Nullable
    private final AnalyticsLogger metricsRecorder;
    private final RequestType requestType;

    static {
        NetworkEventLogger.class.getSimpleName();
        CONNECTIVITY_FAILURE_TYPES = EnumSet.of(NetworkError.NO_CONNECTIVITY, NetworkError.REQUEST_TIMEOUT);
    }

    public NetworkEventLogger(@Nullable AnalyticsLogger analyticsLogger, RequestType requestType2) {
        this.metricsRecorder = analyticsLogger;
        this.requestType = requestType2;
    }

    /**
     * Passes this request type's number and a count of 1 to the connectivityFailure counter;
     * nothing is logged when there is no logger or the metric's counter is null.
     */
    public final void logRequestCount() {
        AnalyticsLogger analyticsLogger = this.metricsRecorder;
        if (analyticsLogger != null) {
            ClearcutCounter clearcutCounter = (ClearcutCounter) analyticsLogger.getMetric(PlatformUiStats.connectivityFailure);
            int number = this.requestType.number;
            i_2 counter = clearcutCounter.counter;
            if (counter != null) {
                counter.a(number, 1L);
            }
        }
    }

    public final void logResponseLatency(ConnectionMode connectionMode, long latency) {
        ClearcutTimingEvent clearcutTimingEvent;
        // Only tactile suggest requests have latency metrics, so every other request type returns
        // without logging.
        if (this.requestType != RequestType.TACTILE_SUGGEST_REQUEST || this.metricsRecorder == null) {
            return;
        }
        // The case numbers are ConnectionMode ordinals: OFFLINE has ordinal 1 and maps to
        // suggestLatencyOffline. Reordering the enum would shift these mappings.
        switch (connectionMode.ordinal()) {
            case 0:
                clearcutTimingEvent = (ClearcutTimingEvent) this.metricsRecorder.getMetric(SearchStats.suggestLatencyOnline);
                break;
            case 1:
                clearcutTimingEvent = (ClearcutTimingEvent) this.metricsRecorder.getMetric(SearchStats.suggestLatencyOffline);
                break;
            case 2:
                clearcutTimingEvent = (ClearcutTimingEvent) this.metricsRecorder.getMetric(SearchStats.suggestLatencyMixed);
                break;
            case 3:
                clearcutTimingEvent = (ClearcutTimingEvent) this.metricsRecorder.getMetric(SearchStats.suggestLatencyOfflinePartial);
                break;
            case 4:
                clearcutTimingEvent = (ClearcutTimingEvent) this.metricsRecorder.getMetric(SearchStats.suggestLatencyOfflineAfterPartial);
                break;
            default:
                Logger.logMessage("Unexpected responseType: %s", connectionMode);
                return;
        }
        // When the chosen metric holds no event, the latency is dropped.
        u timer = clearcutTimingEvent.event;
        if (timer != null) {
            timer.b(latency);
        }
    }
}
