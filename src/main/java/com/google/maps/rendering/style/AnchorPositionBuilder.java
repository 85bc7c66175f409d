/*
 * Its package-private constructor passes AnchorPosition.DEFAULT_INSTANCE up to bl;
 * AnchorPosition's case 4 calls it.
 */
package com.google.maps.rendering.style;

public final class AnchorPositionBuilder extends com.google.ag.bl<AnchorPosition, AnchorPositionBuilder> implements com.google.ag.dh {
    AnchorPositionBuilder() {
        super(AnchorPosition.DEFAULT_INSTANCE);
    }
}
