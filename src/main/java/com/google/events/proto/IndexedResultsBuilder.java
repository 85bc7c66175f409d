/*
 * Builder for IndexedResults; its package-private constructor passes the shared default instance
 * to the superclass.
 */
package com.google.events.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IndexedResultsBuilder extends bl<
        IndexedResults, IndexedResultsBuilder> implements dh {
  IndexedResultsBuilder() {
    super(IndexedResults.DEFAULT_INSTANCE);
  }
}
