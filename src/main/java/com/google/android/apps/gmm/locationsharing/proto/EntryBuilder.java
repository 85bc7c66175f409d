/*
 * EntryBuilder is an Entry builder seeded with Entry.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryBuilder extends bl<Entry, EntryBuilder>
    implements dh {
  EntryBuilder() {
    super(Entry.DEFAULT_INSTANCE);
  }
}
