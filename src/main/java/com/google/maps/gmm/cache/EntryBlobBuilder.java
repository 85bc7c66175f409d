package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link EntryBlob}s.
 */
public final class EntryBlobBuilder extends bl<EntryBlob, EntryBlobBuilder>
    implements dh {
  EntryBlobBuilder() {
    super(EntryBlob.DEFAULT_INSTANCE);
  }
}
