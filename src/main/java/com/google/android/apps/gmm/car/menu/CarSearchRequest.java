/*
 * Builds a trip-details request for a collection of feature ids and passes it to a search state
 * listener. A static block builds one area message at class load. That area holds a point with
 * latitude, longitude and altitude all 0, a 1 by 1 screen point and a field of view of 30, and
 * every request shares it. search fills in a label, that area, a count and an enabled user action
 * event, and adds one contact for each valid feature id. It then wraps the message with a new
 * PlacemarkFilter in searchResult and calls listener.onStart.
 */
package com.google.android.apps.gmm.car.menu;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.au.proto.ContactMessage;
import com.google.au.proto.ContactMessageBuilder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

/** A class for dispatching a search request. */
public final class CarSearchRequest {

  /** Fixed area that is attached to every request. */
  private static final SegmentInfo defaultArea;

  static {
    SegmentInfoBuilder areaBuilder =
        (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Every field write here first calls G() on its builder and then reads b_3 again instead of
    // reusing an earlier reference; keep that pairing when adding fields.
    pointBuilder.G();
    GeoPoint point = (GeoPoint) pointBuilder.b_3;
    // Each written field also sets its own presence bit: 2 for longitude, 1 for latitude and 4 for
    // altitude.
    point.flags |= 2;
    point.longitude_ = 0.0;
    pointBuilder.G();
    point = (GeoPoint) pointBuilder.b_3;
    point.flags |= 1;
    point.latitude_ = 0.0;
    pointBuilder.G();
    point = (GeoPoint) pointBuilder.b_3;
    point.flags |= 4;
    point.altitude_ = 0.0;
    areaBuilder.G();
    SegmentInfo area = (SegmentInfo) areaBuilder.b_3;
    // The area uses bit 1 for position, bit 4 for the screen point and bit 8 for field of view;
    // bit 2 is never set here.
    area.position = (GeoPoint) pointBuilder.L();
    area.bitField0 |= 1;
    ScreenPointBuilder screenBuilder =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    screenBuilder.G();
    ScreenPoint screenPoint = (ScreenPoint) screenBuilder.b_3;
    screenPoint.bitField0 |= 1;
    screenPoint.x = 1;
    screenBuilder.G();
    screenPoint = (ScreenPoint) screenBuilder.b_3;
    screenPoint.bitField0 |= 2;
    screenPoint.y = 1;
    areaBuilder.G();
    area = (SegmentInfo) areaBuilder.b_3;
    area.screenPoint = (ScreenPoint) screenBuilder.L();
    area.bitField0 |= 4;
    areaBuilder.G();
    area = (SegmentInfo) areaBuilder.b_3;
    area.bitField0 |= 8;
    area.fieldOfView = 30.0F;
    // The message built here is created once and reused by every search call, never copied or
    // modified afterwards.
    defaultArea = (SegmentInfo) areaBuilder.L();
  }

  /**
   * Local reference to the result of the search request.
   */
  public SearchResult searchResult;

  /** Listener to be notified when the search has started. */
  public final SearchStateListener listener;

  public CarSearchRequest(SearchStateListener listener) {
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
  }

  /**
   * Builds a request from the valid features in {@code collection} and starts a new search.
   */
  public final void search(en<FeatureId> collection, SearchResultListener resultListener) {
    // A new builder is made on each call, so contacts from one search never carry into the next.
    TripDetailsBuilder builder = (TripDetailsBuilder) TripDetails.defaultInstance.a(br.e, null);
    builder.G();
    TripDetails details = (TripDetails) builder.b_3;
    details.bitField0 |= 1;
    details.label = "*";
    SegmentInfo area = defaultArea;
    builder.G();
    details = (TripDetails) builder.b_3;
    if (area == null) {
      throw new NullPointerException();
    }
    details.area = area;
    details.bitField0 |= 2;
    // count is the full collection size, including invalid ids. For example, three ids of which
    // one is invalid give a count of 3 but only two contacts.
    int size = collection.size();
    builder.G();
    details = (TripDetails) builder.b_3;
    details.bitField0 |= 0x10;
    details.count = size;
    UeEventBuilder eventBuilder = new UeEventBuilder();
    UserActionEventBuilder actionBuilder = eventBuilder.builder;
    actionBuilder.G();
    UserActionEvent action = (UserActionEvent) actionBuilder.b_3;
    action.bitField0 |= 0x200;
    action.enabled = true;
    // The event has only its 0x200 bit set and is attached under bit 0x1000000 of the details.
    UserActionEvent event = (UserActionEvent) eventBuilder.builder.L();
    builder.G();
    details = (TripDetails) builder.b_3;
    if (event == null) {
      throw new NullPointerException();
    }
    details.userActionEvent = event;
    details.bitField0 |= 0x1000000;
    // Invalid ids are skipped. An empty collection gives a count of 0 and no contacts.
    for (FeatureId it : collection) {
      if (FeatureId.isValid(it)) {
        ContactMessageBuilder builder2 =
            (ContactMessageBuilder) ContactMessage.defaultInstance.a(br.e, null);
        String id = it.toString();
        builder2.G();
        ContactMessage contact = (ContactMessage) builder2.b_3;
        if (id == null) {
          throw new NullPointerException();
        }
        contact.bitField0 |= 1;
        contact.id = id;
        builder.G();
        details = (TripDetails) builder.b_3;
        // This check must precede each add, because the contacts list may first be replaced
        // through bk.a.
        if (!details.contacts.a()) {
          details.contacts = bk.a(details.contacts);
        }
        details.contacts.add((ContactMessage) builder2.L());
      }
    }
    // searchResult is overwritten on each call, so it holds only the latest search. resultListener
    // is attached before onStart, so the state listener receives a result that is already wired.
    searchResult = new SearchResult((TripDetails) builder.L(), new PlacemarkFilter());
    SearchResult result = searchResult;
    result.resultListener = resultListener;
    listener.onStart(result);
  }
}
