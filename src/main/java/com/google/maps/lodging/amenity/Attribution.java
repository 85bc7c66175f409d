/*
 * Holds a name string and an int source id, and answers indexed calls to a(int, Object) the same
 * way AmenityInfo does. The results are the byte 1, null, a du over the default instance with a
 * two-entry array, a new instance, a new AttributionBuilder, the default instance, or one lazily
 * shared bm.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Attribution extends bk<Attribution, AttributionBuilder> implements dh {
  public static final Attribution defaultInstance = new Attribution();
  /**
   * Volatile so that the bm stored inside the synchronized block is seen fully built by unlocked
   * readers in case 6.
   */
  private static volatile dp<Attribution> parser;
  public String name_;
  public int sourceId_;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(Attribution.class, defaultInstance);
  }

  private Attribution() {
    // Starts the name as an empty, non-null string, and sourceId_ stays 0.
    name_ = "";
  }

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    if (method == 0) {
      throw null;
    }
    // The cases are shifted by one, so a(7, null) reaches case 6 and returns the cached bm, while
    // an index above 7 throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        {
          Object[] objects = {
              "",
              "",
              };
          Attribution instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new Attribution();
        break;
      case 4:
        result = new AttributionBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<Attribution> current = parser;
        dp<Attribution> resolved = current;
        if (current == null) {
          synchronized (Attribution.class) {
            resolved = parser;
            if (resolved == null) {
              bm<Attribution> p = new bm<>(defaultInstance);
              resolved = p;
              parser = p;
            }
          }
        }
        result = resolved;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
