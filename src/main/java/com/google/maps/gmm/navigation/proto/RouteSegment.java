/*
 * RouteSegment is the widest message here, with byte-valued fields token, signature and hash, a ce
 * of RecordData steps, int mode, priority and status, and references to Attachment, ViewBounds,
 * Request and two Object slots. Its a(int, Object) dispatch follows the shared pattern, but its
 * builder type is IncidentItemBuilder, so mtd 5 returns that.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.entity.ViewBounds;

public final class RouteSegment extends bk<RouteSegment, IncidentItemBuilder> implements dh {
  public ce<RecordData> steps;
  public q hash;
  public Object extra;
  public int mode;
  public int priority = 0;
  public Attachment origin;
  public q signature;
  public int status = 0;
  public q token;
  public ViewBounds detail;
  public Request summary;
  public Object payload;

  private RouteSegment() {
    // token, signature and hash all start as q.a and steps as dt.b; origin, detail, summary, extra
    // and payload stay null until set.
    token = q.a;
    signature = q.a;
    steps = (ce<RecordData>) (ce) dt.b;
    hash = q.a;
  }

  @Override
  protected final Object a(int mtd, Object argObj) {
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            // The class references are Path2, RecordData, Stop, IncidentReport, RouteUpdate, Route
            // and LocationInfo, interleaved with string entries; the order matters, so keep it
            // aligned when adding entries.
            Object[] args = new Object[]{"", "", "", "", "", "", "", Path2.class, "", RecordData.class, "", Stop.class, "", "", IncidentReport.class, RouteUpdate.class, Route.class, "", LocationInfo.class};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new RouteSegment();
          }
      case 4: {
            // The builder type does not follow this message's name; IncidentItemBuilder is the
            // type declared in the class header.
            return new IncidentItemBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<RouteSegment> parser = PARSER;
            if (parser == null)
              synchronized (RouteSegment.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
  private static volatile dp<RouteSegment> PARSER;

  
  static {
  	ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
  }
}
