/*
 * Package-private builder seeded with CategoricalListEntry.DEFAULT_INSTANCE;
 * CategoricalListEntry's case 4 creates it.
 */
package com.google.maps.fuel;

public final class CategoricalListEntryBuilder extends com.google.ag.bl<CategoricalListEntry, CategoricalListEntryBuilder> implements com.google.ag.dh {
  CategoricalListEntryBuilder() {
    super(CategoricalListEntry.DEFAULT_INSTANCE);
  }
}
