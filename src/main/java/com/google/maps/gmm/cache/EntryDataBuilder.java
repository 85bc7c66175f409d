package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link EntryData}s.
 */
public final class EntryDataBuilder extends bl<EntryData, EntryDataBuilder>
    implements dh {
  EntryDataBuilder() {
    super(EntryData.DEFAULT_INSTANCE);
  }
}
