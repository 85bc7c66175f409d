package com.google.common.logging.client.proto;

public final class AlertMetricBuilder extends com.google.ag.bl<AlertMetric, AlertMetricBuilder> implements com.google.ag.dh {
    AlertMetricBuilder() {
        super(AlertMetric.DEFAULT_INSTANCE);
    }
}
