/*
 * Seeds its com.google.ag.bl superclass with LegendItem.DEFAULT_INSTANCE; LegendItem's request 5
 * creates one.
 */
package com.google.maps.rendering.model;

public final class LegendItemBuilder extends com.google.ag.bl<LegendItem, LegendItemBuilder> implements com.google.ag.dh {
    LegendItemBuilder() {
        super(LegendItem.DEFAULT_INSTANCE);
    }
}
