/*
 * Defines the Label2 message with an int level and a String text_, answering the shared dispatch
 * codes 1 to 7 through a and throwing for anything else.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label2 extends bk<Label2, LabelBuilder2> implements dh {
  private Label2() {
  }

  public int level;

  /**
   * Starts as the empty string rather than null, so a new Label2 has non-null text.
   */
  public String text_ = "";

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
        };
        return new du(defaultInstance,
            "",
            a2);
      }
      case 4:
        // A fresh instance each time, distinct from the shared defaultInstance returned for code
        // 6.
        return new Label2();
      case 5:
        return new LabelBuilder2();
      case 6:
        return defaultInstance;
      case 7:
        dp<Label2> localParser = parser;
        if (localParser == null) {
          synchronized (Label2.class) {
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
  public static final Label2 defaultInstance;
  private static volatile dp<Label2> parser;

  static {
    defaultInstance = new Label2();
    // Runs after defaultInstance is set, so the value stored here is never null.
    bk.ag_2.put(
        Label2.class, defaultInstance);
  }
}
