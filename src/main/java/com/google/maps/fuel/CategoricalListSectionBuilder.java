/*
 * Package-private builder seeded with CategoricalListSection.DEFAULT_INSTANCE;
 * CategoricalListSection's case 4 creates one.
 */
package com.google.maps.fuel;

public final class CategoricalListSectionBuilder extends com.google.ag.bl<CategoricalListSection, CategoricalListSectionBuilder> implements com.google.ag.dh {
  CategoricalListSectionBuilder() {
    super(CategoricalListSection.DEFAULT_INSTANCE);
  }
}
