/*
 * Builds FloatStatistics values, starting from FloatStatistics' default instance given to the
 * superclass.
 */
package com.google.common.logging.proto;

public final class FloatStatisticsBuilder extends com.google.ag.bl<FloatStatistics, FloatStatisticsBuilder> implements com.google.ag.dh {
    FloatStatisticsBuilder() {
        super(FloatStatistics.DEFAULT_INSTANCE);
    }
}
