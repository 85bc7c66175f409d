/*
 * Holds one place event: two ints and four nested objects from other packages. Unlike the other
 * records here, it assigns DEFAULT_INSTANCE in the static block rather than at its declaration,
 * after constructing a PlaceTypeConverter. a(int, Object) dispatches on operation numbers 1 to 7
 * as the other records do.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.details.Metadata;
import com.google.photos.response.detail.ResponseDetail;
import com.google.photos.response.Response;
import com.google.ah.model.Request;

public final class PlaceEvent extends com.google.ag.bk<PlaceEvent, PlaceEventBuilder> implements dh {
  public static final PlaceEvent DEFAULT_INSTANCE;
  public int source;
  public Response location;
  public Request extras;
  public Metadata metadata;
  public ResponseDetail details;
  public int kind;
  private byte memoizedIsInitialized = 2;
  private static volatile dp<PlaceEvent> PARSER;
  
  private PlaceEvent() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      // Any non-null arg1 stores 1 and null stores 0; case 0 returns the stored byte.
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", "", "" };
      PlaceEvent messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new PlaceEvent();
    case 4: 
      return new PlaceEventBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      dp<PlaceEvent> parser = PARSER;
      if (parser == null) {
        synchronized (PlaceEvent.class) {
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
  
  static
  {
    // The converter is created but not kept.
    new PlaceTypeConverter();
    // Must come before the put below, or the put would register null; this blank final field is
    // assigned exactly once here.
    DEFAULT_INSTANCE = new PlaceEvent();
    com.google.ag.bk.ag_2.put(PlaceEvent.class, DEFAULT_INSTANCE);
  }
}
