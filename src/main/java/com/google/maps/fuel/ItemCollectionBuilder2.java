/*
 * Seeded with ItemCollection2.defaultInstance, whose items list starts at com.google.ag.dt.b;
 * operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link ItemCollection2}.
 */
public final class ItemCollectionBuilder2 extends
    com.google.ag.bl<
        ItemCollection2, ItemCollectionBuilder2> implements com.google.ag.dh {
  ItemCollectionBuilder2() {
    super(ItemCollection2.defaultInstance);
  }
}
