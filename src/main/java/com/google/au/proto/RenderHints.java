/*
 * Holds width, height and density for rendering; density starts at 1 and the other two at 0.
 * Dispatch method a returns state 1, a du carrying the TrafficStyle verifier, new instances and
 * builders, defaultInstance, or a parser built once. defaultInstance is registered in bk.ag_2 when
 * the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RenderHints extends
    bk<RenderHints, RenderHintsBuilder> implements dh {

  private RenderHints() {
    density = 1;
  }

  public int width;

  public int height;

  public int density;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The TrafficStyle verifier accepts only wire values 0, 1 and 2, since
        // TrafficStyle.forNumber returns 0 for every other value.
        return new du(defaultInstance, "",
                new Object[] { "", "", TrafficStyle.getVerifier(), "" });
      case 3:
        return new RenderHints();
      case 4:
        return new RenderHintsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<RenderHints> tp = parser;
        if (tp == null) {
          synchronized (RenderHints.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<RenderHints>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final RenderHints defaultInstance =
      new RenderHints();
  private static volatile dp<RenderHints> parser;

  static {
    bk.ag_2.put(RenderHints.class, defaultInstance);
  }
}
