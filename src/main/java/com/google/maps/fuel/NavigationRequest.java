/*
 * Holds an int flags, a label, a RoutePoint start, a UserActionEvent end, a travel mode starting
 * at 1 and a list of LatLng2 waypoints. Its dispatch method a caches a byte for ids 1 and 2. Its
 * case 2 table passes Dimensions' verifier and the LatLng2 class to du along with the strings.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Dimensions;
import com.google.maps.entity.LatLng2;
import com.google.maps.model.entity.RoutePoint;

public final class NavigationRequest extends com.google.ag.bk<NavigationRequest, NavigationRequestBuilder>
  implements com.google.ag.dh
{
  public static final NavigationRequest DEFAULT_INSTANCE;
  public int flags;
  public String label = "";
  public RoutePoint startPoint;
  public UserActionEvent endPoint;
  public int travelMode = 1;
  /**
   * Starts at 2, which case 1 never stores, keeping it apart from the results 0 and 1.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Starts as the shared dt.b value, cast to ce<LatLng2> through the raw ce type.
   */
  public com.google.ag.ce<LatLng2> waypoints = (com.google.ag.ce<LatLng2>) (com.google.ag.ce) com.google.ag.dt.b;
  private static volatile com.google.ag.dp<NavigationRequest> PARSER;

  private NavigationRequest()
  {
  }

  @Override
  protected final Object a(int methodId, Object arg)
  {
    // 0 stands for a missing method id
    if (methodId == 0)
      throw new NullPointerException();
    switch (methodId - 1)
    {
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      // Records null as 0 and anything else as 1. For example, a(2, "x") makes a(1, null) then
      // return 1.
      this.memoizedIsInitialized = (arg != null ? (byte)1 : 0);
      return null;
    case 2:
      Object objects = new Object[] { "", "", Dimensions.getVerifier(), "", LatLng2.class, "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new NavigationRequest();
    case 4:
      return new NavigationRequestBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Fast volatile read, then a second read under the class lock before creating and publishing
      // the parser.
      com.google.ag.dp<NavigationRequest> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (NavigationRequest.class)
      {
        parser = PARSER;
        if (parser == null)
        {
          parser = new com.google.ag.bm(DEFAULT_INSTANCE);
          PARSER = parser;
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static
  {
    // Built by the private constructor, so the default instance already has travelMode 1.
    NavigationRequest defaultInstance = new NavigationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(NavigationRequest.class, defaultInstance);
  }
}
