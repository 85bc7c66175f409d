/*
 * Maps each fetch round-trip latency event to a server latency event and a network latency event,
 * for guide and rover fetches done on demand, by prefetch or spontaneously. The six round-trip
 * events are public, while the twelve server and network events are private, so callers log the
 * round trip directly and reach the other two only by passing the round-trip constant to
 * getGmmServerLatency or getNetworkLatency. All eighteen use MetricCategory.ODELAY and
 * BucketConfig.LATENCY. Matching is by reference, so the static fields must be the very objects
 * callers hand back.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Odelay fetch latency metrics.
 */
public final class OdelayMetrics {
    /**
     * These six public constants are the only arguments the two lookup methods accept; each is
     * created once here, so reference comparison against them is reliable.
     */
    public static final ProtoLogEvent guideFetchOnDemandRoundtripTime = new ProtoLogEvent(
            "OdelayGuideFetchOnDemandRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    public static final ProtoLogEvent roverFetchOnDemandRoundtripTime = new ProtoLogEvent(
            "OdelayRoverFetchOnDemandRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    public static final ProtoLogEvent guidePrefetchRoundtripTime = new ProtoLogEvent(
            "OdelayGuidePrefetchRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    public static final ProtoLogEvent roverPrefetchRoundtripTime = new ProtoLogEvent(
            "OdelayRoverPrefetchRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    public static final ProtoLogEvent guideSpontaneousFetchRoundtripTime = new ProtoLogEvent(
            "OdelayGuideSpontaneousFetchRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    public static final ProtoLogEvent roverSpontaneousFetchRoundtripTime = new ProtoLogEvent(
            "OdelayRoverSpontaneousFetchRoundtripTime",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );

    /**
     * Private: reachable only through getGmmServerLatency, which keeps a caller from pairing a
     * round trip with the wrong server latency event.
     */
    private static final ProtoLogEvent guideFetchOnDemandGmmServerLatency = new ProtoLogEvent(
            "OdelayGuideFetchOnDemandGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverFetchOnDemandGmmServerLatency = new ProtoLogEvent(
            "OdelayRoverFetchOnDemandGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent guidePrefetchGmmServerLatency = new ProtoLogEvent(
            "OdelayGuidePrefetchGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverPrefetchGmmServerLatency = new ProtoLogEvent(
            "OdelayRoverPrefetchGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent guideSpontaneousFetchGmmServerLatency = new ProtoLogEvent(
            "OdelayGuideSpontaneousFetchGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverSpontaneousFetchGmmServerLatency = new ProtoLogEvent(
            "OdelayRoverSpontaneousFetchGmmServerLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );

    /**
     * Private network latency events, returned only by getNetworkLatency, one for each public
     * round-trip event.
     */
    private static final ProtoLogEvent guideFetchOnDemandNetworkLatency = new ProtoLogEvent(
            "OdelayGuideFetchOnDemandNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverFetchOnDemandNetworkLatency = new ProtoLogEvent(
            "OdelayRoverFetchOnDemandNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent guidePrefetchNetworkLatency = new ProtoLogEvent(
            "OdelayGuidePrefetchNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverPrefetchNetworkLatency = new ProtoLogEvent(
            "OdelayRoverPrefetchNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent guideSpontaneousFetchNetworkLatency = new ProtoLogEvent(
            "OdelayGuideSpontaneousFetchNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );
    private static final ProtoLogEvent roverSpontaneousFetchNetworkLatency = new ProtoLogEvent(
            "OdelayRoverSpontaneousFetchNetworkLatency",
            MetricCategory.ODELAY, BucketConfig.LATENCY
    );

    /**
     * Returns the server latency event paired with a round-trip constant by checking it against
     * each of the six in turn; for example passing roverPrefetchRoundtripTime fails the first
     * three tests and returns roverPrefetchGmmServerLatency on the fourth.
     */
    public static ProtoLogEvent getGmmServerLatency(final ProtoLogEvent metric) {
        if (metric == guideFetchOnDemandRoundtripTime) {
            return guideFetchOnDemandGmmServerLatency;
        }
        if (metric == roverFetchOnDemandRoundtripTime) {
            return roverFetchOnDemandGmmServerLatency;
        }
        if (metric == guidePrefetchRoundtripTime) {
            return guidePrefetchGmmServerLatency;
        }
        if (metric == roverPrefetchRoundtripTime) {
            return roverPrefetchGmmServerLatency;
        }
        if (metric == guideSpontaneousFetchRoundtripTime) {
            return guideSpontaneousFetchGmmServerLatency;
        }
        if (metric == roverSpontaneousFetchRoundtripTime) {
            return roverSpontaneousFetchGmmServerLatency;
        }
        // Reached for any other event, including a new ProtoLogEvent with the same name, since ==
        // compares references; a null argument fails all six tests and then throws
        // NullPointerException from metric.toString() instead.
        throw new IllegalArgumentException(metric.toString());
    }

    /**
     * Same six tests as getGmmServerLatency in the same order, but returns the network latency
     * event; adding a new fetch kind means adding a branch in both methods.
     */
    public static ProtoLogEvent getNetworkLatency(final ProtoLogEvent metric) {
        if (metric == guideFetchOnDemandRoundtripTime) {
            return guideFetchOnDemandNetworkLatency;
        }
        if (metric == roverFetchOnDemandRoundtripTime) {
            return roverFetchOnDemandNetworkLatency;
        }
        if (metric == guidePrefetchRoundtripTime) {
            return guidePrefetchNetworkLatency;
        }
        if (metric == roverPrefetchRoundtripTime) {
            return roverPrefetchNetworkLatency;
        }
        if (metric == guideSpontaneousFetchRoundtripTime) {
            return guideSpontaneousFetchNetworkLatency;
        }
        if (metric == roverSpontaneousFetchRoundtripTime) {
            return roverSpontaneousFetchNetworkLatency;
        }
        // Unmatched or null input fails here exactly as in getGmmServerLatency.
        throw new IllegalArgumentException(metric.toString());
    }
}
