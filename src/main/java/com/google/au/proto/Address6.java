/*
 * Holds a message of two strings and two ints. The method a serves numbered requests: an
 * initialized flag, a du object built over DEFAULT_INSTANCE, a new instance, a new
 * AddressBuilder5, the shared default instance, or a PARSER created once on demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.maps.entity.Category;

public final class Address6 extends bk<Address6, AddressBuilder5> implements dh {
  public static final Address6 DEFAULT_INSTANCE = new Address6();
  public String name;
  public String description;
  public int rank;
  public int priority;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    // Keyed on method minus one, so method 1 reaches case 0 and method 7 reaches case 6, while 0
    // or 8 falls through to the throw below.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            "",
            Category.getVerifier(),
            "",
            ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Address6();
        break;
      }
      case 4: {
        result = new AddressBuilder5();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Address6> parser = PARSER;
        // Double-checked creation under the class lock, so threads that race here end up sharing
        // one PARSER.
        if ((parser == null)) {
          synchronized (Address6.class) {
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

  private static volatile dp<Address6> PARSER = null;

  static {
    bk.ag_2.put(Address6.class, DEFAULT_INSTANCE);
  }
  private Address6() {
    // Both strings start empty, never null, and rank and priority start at 0.
    name = "";
    description = "";
  }
  
}
