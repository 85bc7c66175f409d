/*
 * Builder typed on Metrics, constructed from Metrics.defaultInstance.
 */
package com.google.common.logging.proto;

public final class MetricsBuilder extends com.google.ag.bl<Metrics, MetricsBuilder> implements com.google.ag.dh {
    MetricsBuilder() {
        super(Metrics.defaultInstance);
    }
}
