/*
 * Defines the Viewport message with two int edges, northE6 and southE6, and the shared dispatch
 * method a; Route holds one as bounds. Its code-3 table passes PriorityEnum's verifier, which
 * accepts only 0 through 2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Viewport extends bk<Viewport, ViewportBuilder> implements dh {
  private Viewport() {}

  public int northE6;

  public int southE6;
  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1:
        return Byte.valueOf((byte) 1);
      case 2:
        return null;
      case 3: {
        Object[] a2 = {
          "",
          "",
          PriorityEnum.getVerifier()
        };
        return new du(defaultInstance,
            "",
            a2);
      }
      case 4:
        return new Viewport();
      case 5:
        return new ViewportBuilder();
      case 6:
        return defaultInstance;
      case 7:
        dp<Viewport> localParser = parser;
        if (localParser == null) {
          synchronized (Viewport.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    // Reached for any code other than 1 to 7; each handled case returns before this.
    throw new UnsupportedOperationException();
  }
  public static final Viewport defaultInstance;
  private static volatile dp<Viewport> parser;

  static {
    defaultInstance = new Viewport();
    // Puts the default instance under Viewport.class into bk.ag_2 once, when the class is
    // initialized.
    bk.ag_2.put(
        Viewport.class, defaultInstance);
  }
}
