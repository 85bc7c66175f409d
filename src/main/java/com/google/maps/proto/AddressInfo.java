/*
 * Holds an address as street, city and postal-code strings plus an int kind, and answers its base
 * class's numbered requests in a. One DEFAULT_INSTANCE, made in the static block and passed to
 * ag_2.put under AddressInfo.class, is what a returns for request 6, what the du description and
 * bm parser are built on, and what AddressInfoBuilder starts from.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AddressInfo extends bk<AddressInfo, AddressInfoBuilder>
    implements dh {
  private AddressInfo() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    // Requests are numbered from 1: request 0 throws a NullPointerException through throw null,
    // and the switch shifts by one, so request 3 reaches case 2.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AddressInfo();
      case 4:
        return new AddressInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (AddressInfo.class) {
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

  public String street_;
  public String city_;
  public String postalCode_;
  public int kind_;

  {
    this.street_ = "";
    this.city_ = "";
    this.postalCode_ = "";
  }

  private static volatile dp<AddressInfo> PARSER;
  public static final AddressInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new AddressInfo();
    ag_2.put(AddressInfo.class, DEFAULT_INSTANCE);
  }

    /** The default instance under the other name that callers use. */
    public static final AddressInfo defaultInstance = DEFAULT_INSTANCE;
}
