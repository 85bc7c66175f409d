/*
 * Address3 holds four strings and a bit field, and its a method answers integer codes 1 to 7 with,
 * in order, a constant, null, a du built from DEFAULT_INSTANCE, a fresh instance, a new
 * AddressBuilder2, the shared default, and a parser made once. The static block builds the default
 * before registering it in bk.ag_2 under the class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address3 extends bk<Address3,
    AddressBuilder2> implements dh {
  /**
   * Private, so instances come only from the static block and case 3; setting the strings here
   * means none starts as null.
   */
  private Address3() {
    line2_ = "";
    city_ = "";
    line1_ = "";
    state_ = "";
  }
  public int bitField0_;
  public String line2_;
  public String city_;
  public String line1_;
  public String state_;
  @Override
  protected final Object a(int method, Object arg) {
    // Codes 1 to 7 map to cases 0 to 6, so code 7 reaches the parser; codes below 0 or above 7
    // fall to default and throw UnsupportedOperationException.
    int index = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException, so code 0 never reaches the switch.
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "",
            new Object[] {
              "",
              "",
              "",
              "",
              "",
            });
      }
      case 3: {
        return new Address3();
      }
      case 4: {
        return new AddressBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Address3> parser = PARSER;
        if (parser == null) {
          synchronized (Address3.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Address3>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final Address3 DEFAULT_INSTANCE;
  static {
    Address3 defaultInstance = new Address3();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Address3.class, defaultInstance);
  }
  private static volatile dp<Address3> PARSER;

}
