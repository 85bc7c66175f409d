/*
 * Holds a ce list of Badge elements and answers indexed calls to a(int, Object) like the other
 * records here. The du built in case 2 receives Badge.class in its array next to a string entry,
 * and case 6 builds one bm on first use and then reuses it.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AttributionList extends bk<AttributionList, AttributionListBuilder> implements dh {
  public static final AttributionList defaultInstance = new AttributionList();
  /**
   * Volatile for the double-checked publication in case 6.
   */
  private static volatile dp<AttributionList> parser;
  public ce<Badge> badges_;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(AttributionList.class, defaultInstance);
  }

  private AttributionList() {
    // Every new instance, the default included, starts with the same static dt.b reference rather
    // than a list of its own, and the cast through raw ce is unchecked.
    badges_ = (ce<Badge>) (ce) dt.b;
  }

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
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
          Object[] objects = {
              "",
              Badge.class,
              };
          AttributionList instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new AttributionList();
        break;
      case 4:
        result = new AttributionListBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<AttributionList> current = parser;
        dp<AttributionList> resolved = current;
        // The first check runs without the lock and the second under it, so at most one bm is ever
        // stored in parser.
        if (current == null) {
          synchronized (AttributionList.class) {
            resolved = parser;
            if (resolved == null) {
              bm<AttributionList> p = new bm<>(defaultInstance);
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
