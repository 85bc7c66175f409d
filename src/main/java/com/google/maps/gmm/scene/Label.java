/*
 * Declares a message type with an int style and a String text, plus a default instance created
 * when the class loads. All other access runs through a(int, Object): code 1 gives a byte, 2 gives
 * null, 3 a du over the default instance, 4 and 5 a new Label and LabelBuilder, 6 the default
 * instance, and 7 one bm built lazily and then shared.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  public static final Label defaultInstance;
  private static volatile dp<Label> parser;
  public int style;
  /**
   * Starts non-null, so a new Label never holds a null text.
   */
  public String text = "";

  static {
    Label label = new Label();
    defaultInstance = label;
    ag_2.put(Label.class, label);
  }

  private Label() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Label> result;
    if (i == 0) {
      // Code 0 is rejected with a NullPointerException.
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Two entries, one beside each of the two fields.
        Object[] objects = {"", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Label();
      case 4:
        return new LabelBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The fast path returns without locking once parser is set.
        dp<Label> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Label.class) {
          result = parser;
          // The second check stops two threads from each installing their own bm.
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
