/*
 * Holds a message with an int type, an EmptyMessage position, a repeated list of RequestEnvelope
 * stops and a title. Like Request5, it remembers an initialized state across calls to method a.
 * The other cases return a du object, instances, a builder, the default instance or PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dt;
import com.google.maps.entity.EmptyMessage;

public final class Waypoint6 extends bk<Waypoint6, WaypointBuilder6> implements dh {
  public static final Waypoint6 DEFAULT_INSTANCE = new Waypoint6();
  public int type;
  public EmptyMessage position;
  /**
   * Starts at 2, a value case 1 never writes; after case 1 runs, it holds 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
  public ce<RequestEnvelope> stops;
  public String title;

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
        // For example, a(2, someObject) stores 1 and a(2, null) stores 0, and a(1, null) then
        // returns the stored value.
        memoizedIsInitialized = (field != null) ? (byte) 1 : (byte) 0;
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            "",
            RequestEnvelope.class,
            "",
            ""
        };
        // The array's third entry is RequestEnvelope.class, the element type of stops.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Waypoint6();
        break;
      }
      case 4: {
        result = new WaypointBuilder6();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Waypoint6> parser = PARSER;
        if ((parser == null)) {
          synchronized (Waypoint6.class) {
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

  private static volatile dp<Waypoint6> PARSER = null;

  static {
    bk.ag_2.put(Waypoint6.class, DEFAULT_INSTANCE);
  }
  private Waypoint6() {
    // stops starts at the shared dt.b and title starts empty, while position stays null.
    stops = (ce<RequestEnvelope>) (ce) dt.b;
    title = "";
  }
  
}
