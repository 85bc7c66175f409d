/*
 * Builder for NameEntry, seeded with NameEntry.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NameEntryBuilder extends bl<NameEntry, NameEntryBuilder>
    implements dh {
  NameEntryBuilder() {
    super(NameEntry.DEFAULT_INSTANCE);
  }
}
