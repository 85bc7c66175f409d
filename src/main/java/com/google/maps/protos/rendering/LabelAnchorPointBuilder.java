package com.google.maps.protos.rendering;

/**
 * Builds LabelAnchorPoint messages, starting from LabelAnchorPoint.DEFAULT_INSTANCE. Only this
 * package can construct one.
 */
public final class LabelAnchorPointBuilder extends com.google.ag.bl<LabelAnchorPoint, LabelAnchorPointBuilder> implements com.google.ag.dh {
    LabelAnchorPointBuilder() {
        super(LabelAnchorPoint.DEFAULT_INSTANCE);
    }
}
