/*
 * Builder for ViewportParams; its package-private constructor passes the message's default
 * instance up to the base class.
 */
package com.google.maps.fuel;

public final class ViewportParamsBuilder extends com.google.ag.bl<ViewportParams, ViewportParamsBuilder> implements com.google.ag.dh {
    ViewportParamsBuilder() {
        super(ViewportParams.DEFAULT_INSTANCE);
    }
}
