/*
 * Holds a list of LocationSharingOptions in the public options field, with
 * LocationShareOptionsListBuilder as its builder type. The static defaultInstance is created once
 * and stored in bk.ag_2 by the static block. The a method serves that instance, new empty
 * instances, new builders, a du built from defaultInstance and a type table, or the shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LocationShareOptionsList
    extends bk<LocationShareOptionsList, LocationShareOptionsListBuilder>
    implements dh {

  public ce<LocationSharingOptions> options;
  public static final LocationShareOptionsList defaultInstance = new LocationShareOptionsList();
  /**
   * Volatile, so that a parser stored under the class lock in case 6 is seen by threads that read
   * it without locking.
   */
  private static volatile dp<LocationShareOptionsList> parser;

  private LocationShareOptionsList() {
    this.options = (ce<LocationSharingOptions>) (ce) dt.b;
  }

  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    Object obj1 = null;
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          obj1 = Byte.valueOf((byte) 1);
          break;

        case 1:
          break;

        case 2:
          Object[] info = {"", LocationSharingOptions.class};
          LocationShareOptionsList defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new LocationShareOptionsList();
          break;

        case 4:
          obj1 = new LocationShareOptionsListBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          // The unlocked read skips the lock once a parser exists. The second read under the lock
          // keeps two racing threads from each storing their own bm.
          obj1 = parser;
          if (obj1 == null) {
            synchronized (LocationShareOptionsList.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<LocationShareOptionsList>) obj1;
              }
            }
          }
          break;

        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }

    return obj1;
  }

  static {
    bk.ag_2.put(LocationShareOptionsList.class, defaultInstance);
  }
}
