/*
 * Builds EntryHeader messages; each builder starts from EntryHeader.DEFAULT_INSTANCE handed to the
 * bl constructor.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link EntryHeader}s.
 */
public final class EntryHeaderBuilder extends bl<EntryHeader, EntryHeaderBuilder>
    implements dh {
  EntryHeaderBuilder() {
    super(EntryHeader.DEFAULT_INSTANCE);
  }
}
