/*
 * Defines a message type holding a RouteDetails status_ and a bitField0_ int. Its one dispatch
 * method a turns an operation number into the initialization byte, a new instance, a new
 * AccessInfoBuilder, the default instance or a parser. The static block builds the default
 * instance at class load and stores it in ag_2 under AccessInfo.class, so it is set before
 * builders and dispatch cases 5 and 6 read it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteDetails;

public final class AccessInfo extends com.google.ag.bk<AccessInfo, AccessInfoBuilder> implements dh {

  public static final AccessInfo DEFAULT_INSTANCE;
  private static volatile dp<AccessInfo> PARSER;
  public int bitField0_;
  public RouteDetails status_;
  /**
   * Starts at 2, meaning case 1 of a has not run yet; that case then stores 1 for a non-null obj
   * and 0 for null, and case 0 returns whatever is stored.
   */
  private byte memoizedIsInitialized = 2;

  static {
    AccessInfo defaultInstance = new AccessInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(AccessInfo.class, defaultInstance);
  }

  private AccessInfo() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
    int index = i - 1;
    // throw null raises NullPointerException for i of 0; other values shift down by one, so a(1,
    // x) hits case 0 and a(7, x) the parser case.
    if (i == 0) {
      throw null;
    }
    Object result;
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) zero;
        result = null;
        break;
      case 2:
        {
          Object[] objects = {"", ""};
          AccessInfo defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", objects);
          break;
        }
      case 3:
        result = new AccessInfo();
        break;
      case 4:
        result = new AccessInfoBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          // The second read under the class lock keeps two racing threads from each building a
          // parser; volatile on PARSER lets later readers see the stored one without locking.
          synchronized (AccessInfo.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
