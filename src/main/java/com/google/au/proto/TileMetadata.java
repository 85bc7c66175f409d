/*
 * Tile metadata message with a public count and a UserActionEvent origin, which is null until set.
 * It keeps memoizedIsInitialized, starting at 2, which a(1, …) returns. a(2, …) replaces it with 1
 * for a non-null argument or 0 for null. Other codes give a two-entry schema, new instances or
 * builders, the default instance, or the shared parser built on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class TileMetadata
    extends bk<TileMetadata, TileMetadataBuilder>
    implements dh {
  public int count;
  public UserActionEvent origin;
  private byte            memoizedIsInitialized;

  private TileMetadata() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Only null versus non-null matters here; for example, a(2, new Object()) followed by a(1,
        // null) returns 1.
        memoizedIsInitialized = ((byte) (object != null ? 1 : 0));
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", "" });

      case 3:
        return new TileMetadata();
      case 4:
        return new TileMetadataBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The recheck inside the synchronized block ensures a racing thread returns the bm already
        // stored instead of building another.
        dp<TileMetadata> localParser = parser;
        if (localParser == null) {
          synchronized (TileMetadata.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<TileMetadata> parser;
  static {
    // The blank static final is assigned here, above its declaration at the class end, which Java
    // allows for a plain assignment by simple name.
    defaultInstance = new TileMetadata();
    bk.ag_2.put(TileMetadata.class,
        TileMetadata.defaultInstance);
  }

  public static final TileMetadata defaultInstance;
}
