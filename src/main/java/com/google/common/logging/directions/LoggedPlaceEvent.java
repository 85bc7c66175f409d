/*
 * Holds one logged place event in public fields: two ints, many nested records such as PlaceEvent
 * and Timing, and a list of EventRecord. Every operation goes through a(int, Object), which
 * dispatches on an operation number to read or set the initialization flag, give field info,
 * create an instance or builder, return DEFAULT_INSTANCE, or lazily build one parser. The static
 * block registers DEFAULT_INSTANCE under this class and builds placeExtension.
 */
package com.google.common.logging.directions;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.common.logging.Attachment;
import com.google.common.logging.proto2.ViewportState;
import com.google.common.logging.details.EventRecord;
import com.google.common.logging.directions.RouteSegment;
import com.google.common.logging.directions.RouteTurn;
import com.google.common.logging.directions.TransitRouteOptions;

public final class LoggedPlaceEvent extends com.google.ag.bk<LoggedPlaceEvent, LoggedPlaceEventBuilder> implements dh {
  public static final LoggedPlaceEvent DEFAULT_INSTANCE = new LoggedPlaceEvent();
  public int eventType;
  public Metrics metrics;
  public TransitRouteOptions anchor;
  public RouteSegment geo;
  public RouteAnnotation device;
  public RouteTurn extras;
  public TimingInfo context;
  public ViewportState source;
  public EventPair timestamp;
  public int sequence;
  public RouteSummary network;
  public ViewEvent user;
  public ce<EventRecord> events = (ce<EventRecord>) (ce) dt.b;
  
  public PlaceEvent placeInfo;
  public SessionLog session;
  public Timing duration;
  /**
   * Starts at 2, a value that case 1 of a never writes; that case stores only 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile dp<LoggedPlaceEvent> PARSER;
  public static final com.google.ag.bq<Attachment, LoggedPlaceEvent> placeExtension;
  
  private LoggedPlaceEvent() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    // Operation numbers start at 1, so method 1 selects case 0, and any number outside 1 to 7
    // reaches the throw below.
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      // Only whether arg1 is null matters: any non-null object records 1, and null records 0.
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", EventRecord.class, "", "", "", "", "", "", "", "", "", "", "", "" };
      LoggedPlaceEvent messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new LoggedPlaceEvent();
    case 4: 
      return new LoggedPlaceEventBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Double-checked locking: once PARSER is set, the volatile read skips the lock, and the
      // second read inside the lock stops two threads from each building a parser.
      dp<LoggedPlaceEvent> parser = PARSER;
      if (parser == null) {
        synchronized (LoggedPlaceEvent.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
  
  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when it is
    // stored under this class.
    com.google.ag.bk.ag_2.put(LoggedPlaceEvent.class, DEFAULT_INSTANCE);
    placeExtension = new com.google.ag.bq(Attachment.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, new com.google.ag.bp(null, 67, fq.MESSAGE));
  }
}
