/*
 * Package-private builder seeded with CategoricalListItem.DEFAULT_INSTANCE, created by its case 4.
 */
package com.google.maps.fuel;

public final class CategoricalListItemBuilder extends com.google.ag.bl<CategoricalListItem, CategoricalListItemBuilder> implements com.google.ag.dh {
  CategoricalListItemBuilder() {
    super(CategoricalListItem.DEFAULT_INSTANCE);
  }
}
