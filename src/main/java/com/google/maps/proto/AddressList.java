/*
 * Holds a version number and a list of AddressInfo entries, answering the same numbered requests
 * in a as the other message classes here. The du description receives AddressInfo.class, the
 * element type of addresses_.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AddressList extends bk<AddressList, AddressListBuilder>
    implements dh {
  private AddressList() {
    // Starts addresses_ from the static dt.b object rather than null, casting through raw ce so it
    // fits ce<AddressInfo>.
    this.addresses_ = (ce<AddressInfo>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = AddressInfo.class;
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AddressList();
      case 4:
        return new AddressListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unlocked read skips the lock once PARSER is set, the second check inside stops two
        // racing threads from each creating a bm, and volatile makes the new parser visible to
        // other threads.
        if (PARSER == null) {
          synchronized (AddressList.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int version_;
  public ce<AddressInfo> addresses_;

  private static volatile dp<AddressList> PARSER;
  public static final AddressList DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new AddressList();
    ag_2.put(AddressList.class, DEFAULT_INSTANCE);
  }
}
