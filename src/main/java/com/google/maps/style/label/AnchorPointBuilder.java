/*
 * The builder's constructor starts from AnchorPoint.DEFAULT_INSTANCE, so AnchorPoint's static
 * block runs before bl receives it.
 */
package com.google.maps.style.label;

public final class AnchorPointBuilder extends com.google.ag.bl<AnchorPoint, AnchorPointBuilder> implements com.google.ag.dh {
    AnchorPointBuilder() {
        super(AnchorPoint.DEFAULT_INSTANCE);
    }
}
