/*
 * Data class whose only field, items, is a ce of StorageEntry. A default instance is built and put
 * into bk.ag_2 during class loading, and the override of a hands back, per integer code, a flag
 * byte, null, a du description naming StorageEntry.class, a new SharedLocationList or
 * SharedLocationListBuilder, the default, or a parser created on first request.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.offering.detail.StorageEntry;

public final class SharedLocationList extends bk<
    SharedLocationList,
    SharedLocationListBuilder> implements dh {
  /**
   * Private, so only the static block and dispatch case 3 create instances.
   */
  private SharedLocationList() {}
  public static final SharedLocationList DEFAULT_INSTANCE;
  static {
    SharedLocationList defaultInstance = new SharedLocationList();
    bk.ag_2.put(SharedLocationList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  /**
   * Each new instance begins with the shared dt.b object, cast through raw ce into a ce of
   * StorageEntry without a runtime check.
   */
  public ce<StorageEntry> items
      = (ce<StorageEntry>) (ce) dt.b;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 matches no case; throw null makes Java raise a NullPointerException.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // StorageEntry.class follows the first entry and matches the element type of items.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            StorageEntry.class,
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new SharedLocationList();
      }
      case 4: {
        return new SharedLocationListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<SharedLocationList> parser
            = PARSER;
        // The unlocked read returns quickly once PARSER is set; rechecking under the lock ensures
        // only the first racing thread creates the bm.
        if (parser == null) {
          synchronized (SharedLocationList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  /**
   * volatile ensures a parser stored by one thread is seen fully built by threads reading it
   * outside the lock.
   */
  private static volatile dp<SharedLocationList> PARSER;
}
