/*
 * Tile request message with public scale, zoomLevel and path; path starts as an empty string and
 * the ints at 0. a(int, Object) serves shifted request codes, with memoizedIsInitialized read by
 * code 1 and written by code 2. Its schema array puts TileFormatUtil's verifier third of four
 * entries. A static block builds and registers the default instance before DEFAULT_INSTANCE copies
 * it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TileRequest2
    extends bk<TileRequest2, TileRequestBuilder>
    implements dh {
  public int scale;
  public int zoomLevel;
  public String path;
  private byte memoizedIsInitialized;
  
  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE below sees this instance only
    // because the block comes first.
    defaultInstance = new TileRequest2();
    bk.ag_2.put(TileRequest2.class,
        TileRequest2.defaultInstance);
  }
  
  private TileRequest2() {
    // 2 stays until a(2, …) stores 1 or 0, so a(1, null) on a fresh instance returns 2.
    memoizedIsInitialized = 2;
    path = "";
  }
  
  @Override
  protected final Object a(
      int method, Object args) {
    if (method == 0) {
      throw null;
    }
    
    switch (method - 1) {
    case 0:
      return Byte.valueOf(memoizedIsInitialized);
    case 1:
      memoizedIsInitialized = ((byte) (args != null ? 1
          : 0));
      return null;
    case 2:
      return new du(defaultInstance,
          "", new Object[]{"", "", TileFormatUtil.getVerifier(), ""});

    case 3:
      return new TileRequest2();
    case 4:
      return new TileRequestBuilder();
    case 5:
      return defaultInstance;
    case 6:
      // Reading parser once into a local, then rechecking under the class lock, ensures a single
      // bm is shared by every caller.
      dp<TileRequest2> localParser = parser;
      if (localParser == null) {
        synchronized (TileRequest2.class) {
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
  
  private static volatile dp<TileRequest2> parser;
  public static final TileRequest2 defaultInstance;

  /** The default instance under the other name that callers use. */
  public static final TileRequest2 DEFAULT_INSTANCE = defaultInstance;
}
