/*
 * Batch carries three list fields, one of ResponseHeader2 values and two of RoutePoint values, and
 * answers the same seven integer codes through a as the other classes here. Case 2's array names
 * ResponseHeader2.class once and RoutePoint.class twice, matching the three lists. One default
 * instance is built at class load and registered in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.RoutePoint;

public final class Batch extends
    bk<Batch, BatchBuilder> implements dh {
  private Batch() {
    // All three lists start as the same shared dt.b object; the cast through raw ce is unchecked,
    // so no element type is verified at runtime, and no list field is null on a new instance.
    headers_ = (ce<ResponseHeader2>) (ce) dt.b;
    stops_ = (ce<RoutePoint>) (ce) dt.b;
    waypoints_ = (ce<RoutePoint>) (ce) dt.b;
  }
  public int bitField0_;
  public ce<ResponseHeader2> headers_;
  public ce<RoutePoint> stops_;
  public ce<RoutePoint> waypoints_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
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
        return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              ResponseHeader2.class,
              "",
              RoutePoint.class,
              "",
              RoutePoint.class,
            });
      }
      case 3: {
        return new Batch();
      }
      case 4: {
        return new BatchBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // PARSER is read once into a local, then read again inside the class lock, so threads that
        // race here build at most one bm; volatile makes the stored reference visible to the other
        // threads.
        dp<Batch> parser = PARSER;
        if (parser == null) {
          synchronized (Batch.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Batch>(DEFAULT_INSTANCE);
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
  public static final Batch DEFAULT_INSTANCE;
  static {
    Batch defaultInstance = new Batch();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Batch.class, defaultInstance);
  }
  private static volatile dp<Batch> PARSER;
}
