/*
 * A route reply that carries request context, paging numbers, display strings, status and error
 * data, places, and three lists: labels of LabelInfo, notices of RouteSummary3 and sections of
 * RouteSection. It holds RouteRequest twice and a PlaceRef2 as destination, and its sections lead
 * down through RouteStep4 to RouteWaypoint. Like the other types here, it registers one
 * DEFAULT_INSTANCE at class load and provides instances, builders and a lazily made parser through
 * the hook method a.
 */
package com.google.maps.fuel;

import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.entity.PlaceLocation;
import com.google.maps.proto.entity.RouteResponseKind;
import com.google.maps.proto.entity.StatusDetail;
import com.google.maps.proto.entity.context.RequestContext;
import com.google.maps.feedback.FeedbackRequest;

public final class RouteResponse extends com.google.ag.bk<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteResponse> PARSER;
  public static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();
  /**
   * The constructor does not set this field, so it starts at 0.
   */
  public int bitField0;
  public RequestContext context;
  public int pageIndex;
  public int pageSize;
  public LatLngPoint2 requestId;
  public StopInfo2 layout;
  public int zoomLevel;
  public SessionInfo vehicleInfo;
  public LayerRequest transitInfo;
  public StatusInfo tollInfo;
  public TransitSegmentList trafficInfo;
  public DetailsList fareInfo;
  public ContentCard progress;
  public String title;
  public String subtitle;
  public String label;
  public String url;
  public String description;
  public String tag;
  public com.google.ag.ce<LabelInfo> labels;
  public String hint;
  public RouteSummaryInfo routeSummary;
  public com.google.ag.ce<RouteSummary3> notices;
  public int maxResults;
  public boolean isComplete;
  public String language;
  public DetailsList2 routeOptions;
  public int errorCode;
  public StatusDetail statusDetail;
  public PlaceLocation location;
  public FeedbackRequest locationParams;
  public DetailsList3 userPreference;
  /**
   * request and metadata have the same RouteRequest type but are separate fields, and each stays
   * null until it is set.
   */
  public RouteRequest request;
  public com.google.ag.ce<RouteSection> sections;
  public SearchResult2 origin;
  public PlaceRef2 destination;
  public RouteRequest metadata;
  public PlaceDetails timeInfo;
  public boolean isNavigating;
  public String prefix;
  public String suffix;

  static {
    com.google.ag.bk.ag_2.put(RouteResponse.class, DEFAULT_INSTANCE);
  }

  private RouteResponse() {
    context = null;
    pageIndex = 0;
    pageSize = 0;
    requestId = null;
    layout = null;
    zoomLevel = 0;
    vehicleInfo = null;
    transitInfo = null;
    tollInfo = null;
    trafficInfo = null;
    fareInfo = null;
    progress = null;
    title = "";
    subtitle = "";
    label = "";
    url = "";
    description = "";
    tag = "";
    // All three lists start at com.google.ag.dt.b through a raw-type cast, so every new response
    // begins with the same list value as DEFAULT_INSTANCE.
    labels = (com.google.ag.ce<LabelInfo>) (com.google.ag.ce) com.google.ag.dt.b;
    hint = "";
    routeSummary = null;
    notices = (com.google.ag.ce<RouteSummary3>) (com.google.ag.ce) com.google.ag.dt.b;
    maxResults = 0;
    // isComplete is the only field here whose default is true, so a fresh instance or
    // DEFAULT_INSTANCE reads true, unlike isNavigating.
    isComplete = true;
    language = "";
    routeOptions = null;
    errorCode = 0;
    statusDetail = null;
    location = null;
    locationParams = null;
    userPreference = null;
    request = null;
    sections = (com.google.ag.ce<RouteSection>) (com.google.ag.ce) com.google.ag.dt.b;
    origin = null;
    destination = null;
    metadata = null;
    timeInfo = null;
    isNavigating = false;
    prefix = "";
    suffix = "";
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      // The array names RouteSummary3, RouteSection and LabelInfo, the element types of notices,
      // sections and labels. It also carries RouteResponseKind.getVerifier(), which is called
      // again each time this code is handled.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", "", "", "", "", "", "", RouteSummary3.class, "", "", "", "", RouteSection.class, "", "", "", "", "", "", "", "", "", "", "", "", LabelInfo.class, "", "", "", "", "", "", "", "", "", RouteResponseKind.getVerifier(), "", "", "", "", "" });
      case 3: return new RouteResponse();
      case 4: return new RouteResponseBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RouteResponse.class) {
            // This is the second read, under the class lock; because the field is volatile, the
            // parser one thread writes is visible to the others.
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
