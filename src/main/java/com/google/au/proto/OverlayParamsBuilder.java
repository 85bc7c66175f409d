/*
 * Passes OverlayParams.DEFAULT_INSTANCE to the superclass constructor, so every builder starts
 * from it.
 */
package com.google.au.proto;

public final class OverlayParamsBuilder extends com.google.ag.bl<OverlayParams, OverlayParamsBuilder> implements com.google.ag.dh {
    OverlayParamsBuilder() {
        super(OverlayParams.DEFAULT_INSTANCE);
    }
}
