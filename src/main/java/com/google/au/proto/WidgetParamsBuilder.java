/*
 * Extends bl, passing WidgetParams.DEFAULT_INSTANCE to its constructor; WidgetParams request 5
 * creates one.
 */
package com.google.au.proto;

public final class WidgetParamsBuilder extends com.google.ag.bl<WidgetParams, WidgetParamsBuilder> implements com.google.ag.dh {
    WidgetParamsBuilder() {
        super(WidgetParams.DEFAULT_INSTANCE);
    }
}
