/*
 * Holds width and height with nonzero defaults, plus bitField0, and answers numbered requests
 * through a(int, Object) as the other messages here do, except that it keeps no initialization
 * byte. The static block builds DEFAULT_INSTANCE, which therefore carries 420 by 240, and records
 * it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImageDimensions extends bk<ImageDimensions, ImageDimensionsBuilder> implements dh {
  /**
   * Every instance, DEFAULT_INSTANCE included, starts at 420 by 240 rather than 0 by 0.
   */
  private ImageDimensions() {
    this.width = 420;
    this.height = 240;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        // Reports 1 on every call, and case 1 ignores its argument, since no initialization state
        // is kept.
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ImageDimensions();
      case 4:
        return new ImageDimensionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<ImageDimensions> parser = PARSER;
        // The first caller builds the parser under the class lock, and the second read inside the
        // lock keeps two racing threads from each creating one.
        if (parser == null) {
          synchronized (ImageDimensions.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<ImageDimensions>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public int width;
  public int height;

  // Implementation details
  public static final ImageDimensions DEFAULT_INSTANCE;
  static {
    ImageDimensions defaultInstance = new ImageDimensions();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ImageDimensions.class, defaultInstance);
  }

  private static volatile dp<ImageDimensions> PARSER;
}
