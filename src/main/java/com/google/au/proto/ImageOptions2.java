/*
 * Image options message with public precision, limit and two boolean flags. precision starts at 2
 * and the others keep Java defaults. a(int, Object) answers shifted request codes, and its schema
 * case puts ImageKindUtil's verifier third in the array. The static block builds the default
 * instance and registers it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImageOptions2 extends bk<ImageOptions2, ImageOptionsBuilder>
    implements dh {
  private static volatile dp<ImageOptions2> parser;
  public int precision;
  public int limit;
  public boolean preferCache;
  public boolean reverse;
  static {
    // Assigning the blank static final here, above its declaration at the end of the class, is
    // legal because it is a plain assignment by simple name.
    defaultInstance = new ImageOptions2();
    bk.ag_2.put(ImageOptions2.class, ImageOptions2.defaultInstance);
  }
  
  private ImageOptions2() {
    precision = 2;
  }
  
  @Override
  protected final Object a(int type, Object o) {
    if (type == 0) {
      throw null;
    }
    // a(3, null) reaches case 2 and builds a new du on every call; nothing here keeps that result.
    switch (type - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "",
            new Object[] {"", "", ImageKindUtil.getVerifier(), "", ""});
      case 3:
        return new ImageOptions2();
      case 4:
        return new ImageOptionsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The second read under the class lock makes sure only one bm is ever stored, even when
        // threads race past the first null check.
        dp<ImageOptions2> localParser = parser;
        if (localParser == null) {
          synchronized (ImageOptions2.class) {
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
  
  public static final ImageOptions2 defaultInstance;
}
