/*
 * Turns the per-request timing records of a directions RPC into latency samples.
 * RouteResponseHandler attaches it to a request's timings future. On success, each non-null
 * RequestTiming yields up to six durations, one per DirectionsMetrics timing event fetched from
 * the session's eventManager. A phase is recorded only when its needed timestamps are present, and
 * its value is passed to b on that event's histogram only when the histogram is non-null. When the
 * future fails, the failure goes to Logger and nothing is recorded.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.android.apps.gmm.shared.net.v2.core.RequestTiming;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;
import com.google.android.gms.clearcut.u;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

final class LatencyLogger implements FutureCallback {
    /**
     * Session whose eventManager supplies the timing events; it is held only to reach that
     * manager.
     */
    private final DirectionsSession controller;

    LatencyLogger(DirectionsSession controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        // The future's result is cast unchecked to a list of timings, and null entries in it are
        // skipped below.
        List<RequestTiming> timings = (List<RequestTiming>) result;
        DirectionsSession session = this.controller;
        for (RequestTiming timing : timings) {
            if (timing == null) {
                continue;
            }

            Long requirementsFulfillmentStart = timing.getRequirementsFulfillmentStart();
            Long requirementsFulfillmentEnd = timing.getRequirementsFulfillmentEnd();
            // Each phase needs both ends; a missing start or end skips only that phase, not the
            // rest of the record. The duration is end minus start, so a start of 40 and an end of
            // 65 gives 25.
            if (requirementsFulfillmentStart != null && requirementsFulfillmentEnd != null) {
                ClearcutTimingEvent requirementsEvent =
                        (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                DirectionsMetrics.directionsRpcRequirementsFulfillmentTimeMillis);
                long requirementsDuration = requirementsFulfillmentEnd - requirementsFulfillmentStart;
                // A null histogram leaves the event unrecorded rather than failing, and the same
                // guard repeats for every phase below.
                u requirementsHistogram = requirementsEvent.histogram;
                if (requirementsHistogram != null) {
                    requirementsHistogram.b(requirementsDuration);
                }
            }

            Long locationRequirementStart = timing.getLocationRequirementStart();
            Long locationRequirementEnd = timing.getLocationRequirementEnd();
            if (locationRequirementStart != null && locationRequirementEnd != null) {
                ClearcutTimingEvent locationEvent =
                        (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                DirectionsMetrics.directionsRpcLocationRequirementTimeMillis);
                long locationDuration = locationRequirementEnd - locationRequirementStart;
                u locationHistogram = locationEvent.histogram;
                if (locationHistogram != null) {
                    locationHistogram.b(locationDuration);
                }
            }

            Long writeToWireStart = timing.getWriteToWireStart();
            Long writeToWireEnd = timing.getWriteToWireEnd();
            // writeToWireEnd is also reused further down for the transmission estimate.
            if (writeToWireStart != null && writeToWireEnd != null) {
                ClearcutTimingEvent writeToWireEvent =
                        (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                DirectionsMetrics.directionsRpcWriteToWireTimeMillis);
                long writeToWireDuration = writeToWireEnd - writeToWireStart;
                u writeToWireHistogram = writeToWireEvent.histogram;
                if (writeToWireHistogram != null) {
                    writeToWireHistogram.b(writeToWireDuration);
                }
            }

            Long readFromWireStart = timing.getReadFromWireStart();
            Long readFromWireEnd = timing.getReadFromWireEnd();
            // readFromWireStart is also reused further down for the transmission estimate.
            if (readFromWireStart != null && readFromWireEnd != null) {
                ClearcutTimingEvent readFromWireEvent =
                        (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                DirectionsMetrics.directionsRpcReadFromWireTimeMillis);
                long readFromWireDuration = readFromWireEnd - readFromWireStart;
                u readFromWireHistogram = readFromWireEvent.histogram;
                if (readFromWireHistogram != null) {
                    readFromWireHistogram.b(readFromWireDuration);
                }
            }

            Long serverFulfillmentTime = timing.getServerFulfillmentTime();
            // Server time arrives as a single value rather than a start and end pair, so it is
            // recorded as it stands.
            if (serverFulfillmentTime != null) {
                ClearcutTimingEvent serverEvent =
                        (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                DirectionsMetrics.directionsRpcServerFulfillmentTimeMillis);
                long serverDuration = serverFulfillmentTime;
                u serverHistogram = serverEvent.histogram;
                if (serverHistogram != null) {
                    serverHistogram.b(serverDuration);
                }

                // Transmission is estimated only when the server time, the end of the write and
                // the start of the read are all present; the write start and read end are not
                // needed.
                if (writeToWireEnd != null && readFromWireStart != null) {
                    // For example, a write ending at 1000, a read starting at 1300 and a server
                    // time of 200 give 1300 - 1000 - 200 = 100. Nothing clamps the result, so a
                    // server time longer than the gap gives a negative value.
                    long readStart = readFromWireStart;
                    long writeEnd = writeToWireEnd;
                    ClearcutTimingEvent transmissionEvent =
                            (ClearcutTimingEvent) session.eventManager.getTimingEvent(
                                    DirectionsMetrics.directionsRpcTransmissionTimeMillis);
                    // Time between write and read that the server did not account for.
                    long transmissionDuration = readStart - writeEnd - serverFulfillmentTime;
                    u transmissionHistogram = transmissionEvent.histogram;
                    if (transmissionHistogram != null) {
                        transmissionHistogram.b(transmissionDuration);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Wraps the failure in a RuntimeException before handing it to Logger.logException; no
        // timing is recorded for that request.
        Logger.logException(new RuntimeException(t));
    }
}
