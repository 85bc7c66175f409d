/*
 * Tooltip's request 5 creates this type; its constructor passes Tooltip.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class TooltipBuilder extends com.google.ag.bl<Tooltip, TooltipBuilder> implements com.google.ag.dh {
    TooltipBuilder() {
        super(Tooltip.DEFAULT_INSTANCE);
    }
}
