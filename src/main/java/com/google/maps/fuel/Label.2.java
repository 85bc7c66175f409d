/*
 * Holds an integer code and a text string. A static block builds the single default instance and
 * registers it through bk.ag_2.put. Method a maps each request code to a constant, a descriptor, a
 * new instance or builder, the default instance, or a PARSER built once.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  public int code_;

  /**
   * Initialized to an empty string, so it is never null on a new or default instance.
   */
  public String text_ = "";

  private Label() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final Label DEFAULT_INSTANCE;
  static {
    Label defaultInstance = new Label();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Label.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);

      case 1: return null;

      case 2:
        // Two entries, the same count as the fields code_ and text_.
        Object[] objects = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new Label();

      case 4: return new LabelBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<Label> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // The double check under the lock stops concurrent first callers from each storing their
          // own bm.
          synchronized (Label.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<Label> PARSER;
}
