/*
 * Builds ItemDetails values, starting from ItemDetails.DEFAULT_INSTANCE given to the superclass.
 */
package com.google.maps.proto;

public final class ItemDetailsBuilder extends com.google.ag.bl<ItemDetails, ItemDetailsBuilder> implements com.google.ag.dh {
    ItemDetailsBuilder() {
        super(ItemDetails.DEFAULT_INSTANCE);
    }
}
