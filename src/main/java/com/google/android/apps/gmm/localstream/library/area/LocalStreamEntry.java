/*
 * Followed-area entry made of an id and a PlaceListItem, converted to and from a RouteRequest
 * proto. of always creates a CachedLocalStreamEntry, and fromProto goes through of. toString
 * prints the proto, so printing also goes through the cached conversion.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.ag.br;
import com.google.maps.gmm.proto.LocationRequest2;
import com.google.maps.gmm.proto.RouteRequest;
import com.google.maps.gmm.proto.RouteRequestBuilder;

public abstract class LocalStreamEntry {
  /** The identifier of the LocalStreamEntry. */
  public abstract String id();
  /** The followed area. */
  public abstract PlaceListItem area();

  @Override
  public final String toString() {
    return toProto().toString();
  }

  /**
   * EMPTY uses the empty id and PlaceListItem.EMPTY, so initializing this class first initializes
   * PlaceListItem.
   */
  public static final LocalStreamEntry EMPTY = LocalStreamEntry.of("", PlaceListItem.EMPTY);

  public static LocalStreamEntry of(String id, PlaceListItem area) {
    return new CachedLocalStreamEntry(id, area);
  }

  public static LocalStreamEntry fromProto(RouteRequest proto) {
    // A missing preferences message falls back to the default instance, so the area is built from
    // empty fields instead of failing; the proto's name becomes the id.
    PlaceListItem listItem =
        PlaceListItem.fromProto(proto.preferences == null ? LocationRequest2.DEFAULT_INSTANCE :
            proto.preferences);
    return of(proto.name, listItem);
  }

  /**
   * Converts this to a {@link com.google.maps.gmm.proto.RouteRequest}, which is the proto
   * representation of one followed area.
   */
  public RouteRequest toProto() {
    RouteRequestBuilder builder =
        (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
    String id = id();
    builder.G();
    RouteRequest request = (RouteRequest) builder.b_3;
    if (id == null) {
      throw new NullPointerException();
    }
    // The id goes into name with priority bit 1 and the area proto into preferences with bit 2;
    // fromProto reads back exactly these two fields.
    request.priority |= 1;
    request.name = id;
    LocationRequest2 areaProto = area().toProto();
    builder.G();
    RouteRequest request1 = (RouteRequest) builder.b_3;
    if (areaProto == null) {
      throw new NullPointerException();
    }
    request1.preferences = areaProto;
    request1.priority |= 2;
    return (RouteRequest) builder.L();
  }
}
