/*
 * Pairs with MetricValue through bl; its package-private constructor passes
 * MetricValue.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricValueBuilder extends bl<MetricValue, MetricValueBuilder> implements dh {
    MetricValueBuilder() {
        super(MetricValue.DEFAULT_INSTANCE);
    }
}
