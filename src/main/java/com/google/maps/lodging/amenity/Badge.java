/*
 * A record with no fields of its own that still answers every indexed call: the du gets an empty
 * array, cases 3 and 4 return a new Badge and a new BadgeBuilder, and case 6 lazily creates one
 * shared bm. AttributionList uses Badge as the element type of its list.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Badge extends bk<Badge, BadgeBuilder> implements dh {
  public static final Badge defaultInstance = new Badge();
  private static volatile dp<Badge> parser;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(Badge.class, defaultInstance);
  }

  /**
   * Private, so new instances come only from case 3 of a.
   */
  private Badge() { }

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Index 0 raises a NullPointerException through throw null, and indexes 1 to 7 map to cases 0
    // to 6.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        {
          // Empty, which matches the absence of fields in this class.
          Object[] objects = {
              };
          Badge instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new Badge();
        break;
      case 4:
        result = new BadgeBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<Badge> current = parser;
        dp<Badge> resolved = current;
        if (current == null) {
          synchronized (Badge.class) {
            resolved = parser;
            if (resolved == null) {
              bm<Badge> p = new bm<>(defaultInstance);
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
