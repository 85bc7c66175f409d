/*
 * Holds a message with one repeated field of Address6 entries. Its method a answers the same seven
 * numbered requests as the other messages in this package, and the class registers
 * DEFAULT_INSTANCE in bk.ag_2 as soon as it initializes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dt;

public final class AddressList extends bk<AddressList, AddressListBuilder> implements dh {
  public static final AddressList DEFAULT_INSTANCE = new AddressList();
  public ce<Address6> addresses;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    switch (method - 1) {
      case 0: {
        // Returns the constant 1 whatever the contents, so case 1 has nothing to record.
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            Address6.class
        };
        // A new du is built on each call, and the array's second entry is Address6.class, the type
        // held by addresses.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new AddressList();
        break;
      }
      case 4: {
        result = new AddressListBuilder();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<AddressList> parser = PARSER;
        if ((parser == null)) {
          synchronized (AddressList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = PARSER = new bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser;
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

  private static volatile dp<AddressList> PARSER = null;

  static {
    bk.ag_2.put(AddressList.class, DEFAULT_INSTANCE);
  }
  private AddressList() {
    // Every new instance starts addresses at the shared static dt.b rather than allocating its
    // own.
    addresses = (ce<Address6>) (ce) dt.b;
  }
  
}
