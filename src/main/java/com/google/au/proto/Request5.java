/*
 * Holds a message with scalar, string, nested and repeated fields, including primaryAddress,
 * routeSteps, waypoint, extra and a list of AddressList items. Unlike most messages here it
 * memoizes an initialized state: case 1 of method a stores it and case 0 reads it back. The other
 * cases return instances, a builder or the shared PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dt;

public final class Request5 extends bk<Request5, RequestBuilder4> implements dh {
  public static final Request5 DEFAULT_INSTANCE = new Request5();
  public int status;
  public EventGroup primaryAddress;
  public RouteSteps routeSteps;
  public Waypoint6 waypoint;
  public PlaceMarker extra;
  /**
   * Has three states: 2 until case 1 first runs, then 1 if the argument passed was non-null, or 0
   * if it was null.
   */
  private byte memoizedIsInitialized = 2;
  public int retryCount;
  public ce<AddressList> items;
  public String label;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    switch (method - 1) {
      case 0: {
        result = memoizedIsInitialized;
        break;
      }
      case 1: {
        // Only whether field is null matters; its value and type are ignored.
        memoizedIsInitialized = (field != null) ? (byte) 1 : (byte) 0;
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            "",
            ModeEnum.getVerifier(),
            "",
            "",
            AddressList.class
        };
        // The ten-entry array is rebuilt on every call and ends with AddressList.class.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Request5();
        break;
      }
      case 4: {
        result = new RequestBuilder4();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Request5> parser = PARSER;
        if ((parser == null)) {
          synchronized (Request5.class) {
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

  private static volatile dp<Request5> PARSER = null;

  static {
    bk.ag_2.put(Request5.class, DEFAULT_INSTANCE);
  }
  private Request5() {
    // retryCount defaults to 4, not 0, and the nested message fields stay null.
    retryCount = 4;
    items = (ce<AddressList>) (ce) dt.b;
    label = "";
  }
  
}
