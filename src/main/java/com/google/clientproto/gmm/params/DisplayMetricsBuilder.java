/*
 * Extends bl for DisplayMetricsProto, giving its superclass DisplayMetricsProto.DEFAULT_INSTANCE
 * at construction.
 */
package com.google.clientproto.gmm.params;

public final class DisplayMetricsBuilder extends com.google.ag.bl<DisplayMetricsProto, DisplayMetricsBuilder> implements com.google.ag.dh {
    DisplayMetricsBuilder() {
        super(DisplayMetricsProto.DEFAULT_INSTANCE);
    }
}
