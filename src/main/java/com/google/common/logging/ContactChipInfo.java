/*
 * Holds one chip record of five public fields and serves the same numbered requests through a as
 * ContactAction does: defaults, new instances, ContactChipInfoBuilder objects and a lazily built
 * bm shared by all callers. The static block creates and registers defaultInstance in bk.ag_2
 * before any request can return it.
 */
package com.google.common.logging;

import com.google.ag.dp;
import com.google.ag.du;

public final class ContactChipInfo extends
    com.google.ag.bk<ContactChipInfo, ContactChipInfoBuilder> implements com.google.ag.dh {
  private ContactChipInfo() {
    // index starts at -1 rather than 0, so an untouched instance differs from one whose index was
    // set to 0; chipIds starts as bs.b, and chipType, count and flags start at 0.
    index = -1;
    chipIds = com.google.ag.bs.b;
  }
  public int index;
  public int chipType;
  public com.google.ag.bz chipIds;
  public int count;
  public int flags;
  @Override
  protected final Object a(
      int method, Object arg0) {
    // Operation index 0 is not a valid request.
    if (method == 0) {
      throw null;
    }
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 3: {
        Object[] objects=new Object[] {
          "",
          "",
          "",
          "",
        };
        String info="";
        return new du(
          defaultInstance, info, objects);
        }
      case 4: return new ContactChipInfo();
      case 5: return new ContactChipInfoBuilder();
      case 6: return defaultInstance;
      case 7: {
        // Double-checked locking on the class object: the second read of the volatile PARSER
        // inside the lock stops two racing threads from each installing their own bm.
        dp<ContactChipInfo> parsertemp=PARSER;
        if (parsertemp == null) {
          synchronized (ContactChipInfo.class) {
            parsertemp=PARSER;
            if (parsertemp == null) {
              parsertemp =
                  new com.google.ag.bm<>(defaultInstance);
              PARSER = parsertemp;
            }
          }
        }
        return parsertemp;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final ContactChipInfo defaultInstance;
  static {
    ContactChipInfo instance=new ContactChipInfo();
    defaultInstance = instance;
    // Registration happens once, during class initialization, keyed by ContactChipInfo.class.
    com.google.ag.bk.ag_2.put(ContactChipInfo.class, instance);
  }
  private static volatile dp<ContactChipInfo> PARSER;
}
