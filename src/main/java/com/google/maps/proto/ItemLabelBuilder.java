/*
 * Builds ItemLabel values, starting from ItemLabel.DEFAULT_INSTANCE given to the superclass.
 */
package com.google.maps.proto;

public final class ItemLabelBuilder extends com.google.ag.bl<ItemLabel, ItemLabelBuilder> implements com.google.ag.dh {
    ItemLabelBuilder() {
        super(ItemLabel.DEFAULT_INSTANCE);
    }
}
