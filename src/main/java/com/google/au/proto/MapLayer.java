/*
 * Map layer message with public width, height and scale. scale defaults to 1 and the others to 0.
 * a(int, Object) handles shifted request codes, and its schema case passes MapLayerTypeUtil's
 * verifier as the last array entry. A static block builds the default instance and registers it in
 * bk.ag_2 before DEFAULT_INSTANCE copies it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MapLayer
    extends bk<MapLayer, MapLayerBuilder>
    implements dh {
public int width;
  public int height;
  public int scale;

  private MapLayer() {
    // Only scale differs from the Java default, so both new MapLayer() and defaultInstance start
    // with scale 1 and width and height 0.
    scale = 1;
  }

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", "", "", MapLayerTypeUtil.getVerifier() });
      case 3:
        return new MapLayer();
      case 4:
        return new MapLayerBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile field plus a recheck under the lock means every caller gets the same bm
        // once it has been built.
        dp<MapLayer> localParser = parser;
        if (localParser == null) {
          synchronized (MapLayer.class) {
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

  private static volatile dp<MapLayer> parser;
  public static final MapLayer                  defaultInstance;
  static {
    // This block must precede DEFAULT_INSTANCE's initializer, since static initializers run top to
    // bottom.
    defaultInstance = new MapLayer();
    bk.ag_2.put(MapLayer.class,
        defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final MapLayer DEFAULT_INSTANCE = defaultInstance;
}
