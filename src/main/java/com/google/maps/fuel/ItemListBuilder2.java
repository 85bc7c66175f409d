/*
 * Builder for ItemList2, seeded from ItemList2.defaultInstance; ItemList2's case 4 creates it.
 */
package com.google.maps.fuel;

public final class ItemListBuilder2 extends com.google.ag.bl<ItemList2, ItemListBuilder2> implements com.google.ag.dh {
    ItemListBuilder2() {
        super(ItemList2.defaultInstance);
    }
}
