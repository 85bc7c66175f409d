/*
 * Extends bl for DisplayMetrics, giving its superclass DisplayMetrics.DEFAULT_INSTANCE at
 * construction.
 */
package com.google.clientproto.gmm.params;

public final class DisplayMetricsBuilder2 extends com.google.ag.bl<DisplayMetrics, DisplayMetricsBuilder2> implements com.google.ag.dh {
    DisplayMetricsBuilder2() {
        super(DisplayMetrics.DEFAULT_INSTANCE);
    }
}
