/*
 * Defines a response message with four list fields (legs, routes, timings, options), several
 * nested message fields, int and long counters, two millisecond values and a message string. It
 * also holds the hook the message runtime calls for its flag, schema, new instances, builder,
 * default instance and parser. The shared default instance is built at class load and registered
 * in ag_2, and both the builder and the lazily created parser start from it.
 */
package com.google.ah.messages;

import com.google.shared.proto.time.types.Timing;

public final class RouteResponse extends com.google.ag.bo<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {
  public static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();
  private static volatile com.google.ag.dp<RouteResponse> parser;

  private RouteResponse() {
  }

  /**
   * Each list field starts as the same shared value, com.google.ag.dt.b, cast through the raw type
   * to the field's element type.
   */
  public com.google.ag.ce<CardFilterProto> legs = (com.google.ag.ce<CardFilterProto>) (com.google.ag.ce) com.google.ag.dt.b;

  public com.google.ag.ce<CardSectionProto> routes = (com.google.ag.ce<CardSectionProto>) (com.google.ag.ce) com.google.ag.dt.b;

  public PathList request;

  public CardActionProto notice;

  public CardQueryProto summary;

  public QueryDetails transfers;

  public ReportRequest geometry;

  public int errorCode;

  public Metadata metadata;

  public int stopCount;

  public long durationMillis;

  public ReportHeader alerts;

  public ScheduleInfo schedule;

  public SessionInfo fares;

  public com.google.ag.ce<Timing> timings = (com.google.ag.ce<Timing>) (com.google.ag.ce) com.google.ag.dt.b;

  public com.google.ah.t.results.Diagnostics tripHint;

  public com.google.ag.ce<MapUiConfig> options = (com.google.ag.ce<MapUiConfig>) (com.google.ag.ce) com.google.ag.dt.b;

  public String message = "";

  public long timestampMillis;

  // Answers the message runtime: initialization flag, schema, new instances, builder, default instance and parser.
  @Override
  protected final Object a(int aMethod, Object obj)  {
    Object localObject;
    int aValue = aMethod - 1;
    if (aMethod == 0) {
      throw null;
    }
    switch (aValue) {
      case 0:
        return this.initializedFlag;
      case 1:
        this.initializedFlag = (byte) (null == obj ? 0 : 1);
        return null;
      case 2:
        // Each class literal names the element type of one of the four list fields:
        // CardSectionProto for routes, CardFilterProto for legs, MapUiConfig for options and
        // Timing for timings.
        Object[] arrayOfObject = {"", "", CardSectionProto.class, "", "", "", CardFilterProto.class, "", "", "", "", "", MapUiConfig.class, "", "", "", "", "", Timing.class, "", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", arrayOfObject);
      case 3:
        return new RouteResponse();
      case 4:
        return new RouteResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        localObject = parser;
        if (localObject == null) {
          synchronized (RouteResponse.class) {
            localObject = parser;
            if (localObject == null) {
              localObject = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.dp) localObject;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return localObject;
  }

  /**
   * Starts at 2, a value case 1 never stores, so case 0 reports 2 until the flag has been set.
   */
  private byte initializedFlag = 2;

  static {
    ag_2.put(RouteResponse.class, DEFAULT_INSTANCE);
  }
}
