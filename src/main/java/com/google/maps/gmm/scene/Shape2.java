/*
 * Declares a message type holding int height and width, used as the element type of Floor's
 * markers list. Its dispatch in a(int, Object) matches the other types. The array for code 3 also
 * carries ShapeType's verifier, which accepts only the numbers 0, 1 and 2.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Shape2 extends bk<Shape2, ShapeBuilder> implements dh {
  public static final Shape2 defaultInstance;
  private static volatile dp<Shape2> parser;
  public int height;
  public int width;

  static {
    // Both dimensions of the default instance are 0.
    Shape2 shape2 = new Shape2();
    defaultInstance = shape2;
    ag_2.put(Shape2.class, shape2);
  }

  private Shape2() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Shape2> result;
    if (i == 0) {
      // Code 0 ends in a NullPointerException.
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifier entry is ShapeTypeVerifier.INSTANCE; for example, 2 passes and 3 fails.
        Object[] objects = {"", "", ShapeType.valueVerifier()};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Shape2();
      case 4:
        return new ShapeBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Lock-free return once parser has been set.
        dp<Shape2> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Shape2.class) {
          result = parser;
          // Only the first thread past this check creates the bm.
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
