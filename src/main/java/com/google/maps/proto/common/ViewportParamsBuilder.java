/*
 * Binds bl to ViewportParams and hands ViewportParams.DEFAULT_INSTANCE to bl; only code in the
 * same package can construct it.
 */
package com.google.maps.proto.common;

public final class ViewportParamsBuilder extends com.google.ag.bl<ViewportParams, ViewportParamsBuilder> implements com.google.ag.dh {
    ViewportParamsBuilder() {
        super(ViewportParams.DEFAULT_INSTANCE);
    }
}
