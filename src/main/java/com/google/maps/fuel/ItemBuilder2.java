/*
 * Seeded with Item2.defaultInstance; Item2's operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Item2}.
 */
public final class ItemBuilder2 extends
    com.google.ag.bl<Item2, ItemBuilder2> implements com.google.ag.dh {
  ItemBuilder2() {
    super(Item2.defaultInstance);
  }
}
