/*
 * Constructor seeds bl from LayoutInfo.DEFAULT_INSTANCE; only this package can call it.
 */
package com.google.maps.gmm.proto;

public final class LayoutInfoBuilder extends com.google.ag.bl<LayoutInfo, LayoutInfoBuilder> implements com.google.ag.dh {
    LayoutInfoBuilder() {
        super(LayoutInfo.DEFAULT_INSTANCE);
    }
}
