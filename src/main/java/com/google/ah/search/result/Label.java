/*
 * A data class holding name_, priority_, kind_ and bitField0_, created only through method a since
 * the constructor is private. Code 1 always returns 1, code 4 makes a Label and code 5 a
 * LabelBuilder. Code 6 returns the default instance, and code 7 returns a shared bm made on first
 * request.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  public int bitField0_;
  /**
   * Starts non-null, unlike the object fields of the other classes here, so a new Label never has
   * a null name_.
   */
  public String name_ = "";
  public int priority_;
  public int kind_;

  private Label() {}

  public static final Label DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new Label();

      case 4:
        return new LabelBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", "", "", "" };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Label> parser = PARSER;
        if (parser == null) {
          synchronized (Label.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;

      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Label defaultInstance;
    defaultInstance = new Label();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
  }
  private volatile static dp<Label> PARSER;
}
