/*
 * Package-private builder seeded with CategoricalList.DEFAULT_INSTANCE, made by case 4.
 */
package com.google.maps.fuel;

public final class CategoricalListBuilder extends com.google.ag.bl<CategoricalList, CategoricalListBuilder> implements com.google.ag.dh {
  CategoricalListBuilder() {
    super(CategoricalList.DEFAULT_INSTANCE);
  }
}
