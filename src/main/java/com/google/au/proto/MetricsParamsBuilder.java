/*
 * Passes MetricsParams.DEFAULT_INSTANCE to the superclass constructor; construction is limited to
 * this package.
 */
package com.google.au.proto;

public final class MetricsParamsBuilder extends com.google.ag.bl<MetricsParams, MetricsParamsBuilder> implements com.google.ag.dh {
    MetricsParamsBuilder() {
        super(MetricsParams.DEFAULT_INSTANCE);
    }
}
