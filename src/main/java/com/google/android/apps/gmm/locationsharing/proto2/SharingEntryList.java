/*
 * Holds a list of SharingStateWrapper values in the public entries field, starting from the shared
 * dt.b value. The defaultInstance is made when the class loads and is registered in bk.ag_2. The a
 * method gives out that instance, new empty instances, SharingEntryListBuilder objects, a du table
 * naming SharingStateWrapper.class, or a parser built once.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SharingEntryList extends bk<SharingEntryList, SharingEntryListBuilder>
    implements dh {

  public ce<SharingStateWrapper> entries;
  public static final SharingEntryList defaultInstance = new SharingEntryList();
  /**
   * Shared by every caller of case 6, and volatile so that a parser published under the lock is
   * visible to the unlocked read.
   */
  private static volatile dp<SharingEntryList> parser;

  private SharingEntryList() {
    entries = (ce<SharingStateWrapper>) (ce) dt.b;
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

        // Case 1 leaves obj1 null, so methodToInvoke 2 returns null.
        case 1:
          break;

        case 2:
          Object[] info = {"", SharingStateWrapper.class};
          SharingEntryList defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new SharingEntryList();
          break;

        case 4:
          obj1 = new SharingEntryListBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          obj1 = parser;
          if (obj1 == null) {
            synchronized (SharingEntryList.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<SharingEntryList>) obj1;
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
    bk.ag_2.put(SharingEntryList.class, defaultInstance);
  }
}
