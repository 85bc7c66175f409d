/*
 * Holds an image's height, width and label in public fields and answers the int-coded dispatch
 * method a, which ImageInfoBuilder pairs with. A single defaultInstance is made once in the static
 * block, and both the builder and the lazily created parser are built from it.
 */
package com.google.android.libraries.geophotouploader.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.libraries.geophotouploader.PrecheckStatus;

public final class ImageInfo extends bk<ImageInfo, ImageInfoBuilder>
    implements dh {
  public static final ImageInfo defaultInstance;
  private static volatile dp<ImageInfo> parser;
  public int height;
  public String label;
  public int width;

  static {
    ImageInfo instance = new ImageInfo();
    defaultInstance = instance;
    ag_2.put(ImageInfo.class, instance);
  }

  {
    // The label starts as a non-null empty string rather than null.
    this.label = "";
  }

  private ImageInfo() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    Object result = null;
    // A methodToInvoke of 0 ends in a NullPointerException, because throw null throws one.
    if (methodToInvoke == 0) {
      throw null;
    }
    // Cases are shifted by one. For example, 4 lands on case 3 and returns a new ImageInfo, 6
    // returns defaultInstance and 7 returns the parser. Any value above 7, or below 0, throws
    // UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0: {
        result = (byte)1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        result = new du(defaultInstance, "", new Object[]{
          "",
          "",
          "",
          PrecheckStatus.verifier()
          });
        break;
      }
      case 3: {
        result = new ImageInfo();
        break;
      }
      case 4: {
        result = new ImageInfoBuilder();
        break;
      }
      case 5: {
        result = defaultInstance;
        break;
      }
      case 6: {
        result = parser;
        if (result == null) {
          // The parser is re-read under the class lock so that threads racing past the first
          // volatile read still create only one parser.
          synchronized (ImageInfo.class) {
            result = parser;
            if (result == null) {
              bm newParser = new bm<>(defaultInstance);
              result = newParser;
              parser = newParser;
            }
          }
        }
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

}
