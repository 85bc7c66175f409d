/*
 * Turns a DepartureSearchParams into one StationDeparturesRequest and sends it through the
 * StationDeparturesRpc service. onResult fills the outer request with the origin stop id and the
 * shared SVG icon options. It then builds a nested DepartureRequest from station ids, view mode,
 * transit time options, an image request, walking transfers and route stop ids, and finally adds
 * an optional user action event. The returned call is kept in pendingRequest, which decides
 * whether a later onResult is dropped or replaces the running call. RouteResponseCallback clears
 * pendingRequest when an answer arrives, and onStart cancels it.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.dq;
import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.StationDeparturesRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.DepartureRequest;
import com.google.au.proto.DepartureRequestBuilder;
import com.google.au.proto.transit.IconRenderOptions;
import com.google.au.proto.transit.IconRenderOptionsBuilder;
import com.google.au.proto.transit.StationDeparturesRequest;
import com.google.au.proto.transit.StationDeparturesRequestBuilder;
import com.google.au.proto.ViewMode;
import com.google.common.util.a.bj;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.fuel.ImageRequest2;
import com.google.maps.fuel.ImageRequestBuilder2;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitTimeOptions;
import com.google.maps.proto.TransitTimeOptionsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.WalkingTransferOption;
import com.google.maps.proto.rendering.IconOptions;
import com.google.maps.proto.rendering.IconOptionsBuilder;
import com.google.maps.routing2.LegModeVerifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RouteRequesterImpl implements StationRouteCallback {
  /**
   * Built once in the static block and attached to every outgoing request, so all requests ask for
   * the same icon options.
   */
  private static final IconRenderOptions svgRenderOptions;

  static {
    IconRenderOptionsBuilder builder =
        (IconRenderOptionsBuilder) IconRenderOptions.DEFAULT_INSTANCE.a(br.e, null);
    IconOptionsBuilder iconOptionsBuilder =
        (IconOptionsBuilder) IconOptions.DEFAULT_INSTANCE.a(br.e, null);
    // The SVG number is the only entry appended to the icon formats list.
    LegModeVerifier value = LegModeVerifier.SVG;
    iconOptionsBuilder.G();
    IconOptions iconOptions = (IconOptions) iconOptionsBuilder.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!iconOptions.formats.a()) {
      iconOptions.formats = bk.a(iconOptions.formats);
    }
    iconOptions.formats.d(value.number);
    builder.G();
    IconRenderOptions renderOptions = (IconRenderOptions) builder.b_3;
    renderOptions.iconOptions = (IconOptions) iconOptionsBuilder.L();
    // Each message field below is written together with its own bit in bitField0_; here bit 1 goes
    // with iconOptions.
    renderOptions.bitField0_ |= 1;
    svgRenderOptions = (IconRenderOptions) builder.L();
  }

  private final StationDeparturesRpc networkService;
  @f.a.a_2
  public RpcCall pendingRequest;

  public RouteRequesterImpl(StationDeparturesRpc networkService) {
    this.networkService = networkService;
  }

  @Override
  public final void onResult(
      DepartureSearchParams params, boolean invalidateExistingRequests, bj<TileDetails> ready) {
    // With a call in flight, a request without invalidateExistingRequests is dropped and the old
    // call keeps running. With the flag set, the old call is cancelled and this one replaces it in
    // pendingRequest at the end.
    if (pendingRequest != null) {
      if (invalidateExistingRequests) {
        pendingRequest.cancel();
      } else {
        return;
      }
    }
    StationDeparturesRequestBuilder request =
        (StationDeparturesRequestBuilder) StationDeparturesRequest.DEFAULT_INSTANCE.a(br.e, null);
    // The origin stop's hex string becomes stationId, so getOriginStop must not return null.
    String value = params.getOriginStop().toHexString();
    request.G();
    StationDeparturesRequest requestMessage = (StationDeparturesRequest) request.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    requestMessage.bitField0_ |= 1;
    requestMessage.stationId = value;
    // The same static options object goes into every request.
    IconRenderOptions renderOptions = svgRenderOptions;
    request.G();
    StationDeparturesRequest requestMessage2 = (StationDeparturesRequest) request.b_3;
    if (renderOptions == null) {
      throw new NullPointerException();
    }
    requestMessage2.iconRenderOptions = renderOptions;
    requestMessage2.bitField0_ |= 4;

    DepartureRequestBuilder departureRequest =
        (DepartureRequestBuilder) DepartureRequest.DEFAULT_INSTANCE.a(br.e, null);
    Iterable<String> stationIds = params.getStationIds();
    departureRequest.G();
    DepartureRequest departureRequestMessage = (DepartureRequest) departureRequest.b_3;
    if (!departureRequestMessage.stationIds.a()) {
      departureRequestMessage.stationIds = bk.a(departureRequestMessage.stationIds);
    }
    List list = departureRequestMessage.stationIds;
    // Station ids are appended to any ids already in the list, so the rollback below keeps the
    // earlier ones.
    bt.a(stationIds);
    // Appends the station ids; on a null element the ones already added are removed again.
    if (stationIds instanceof com.google.ag.cn) {
      List persistedIterable =
          ((com.google.ag.cn) stationIds).c();
      com.google.ag.cn stringList = (com.google.ag.cn) list;
      int oldSize = list.size();
      for (Object addedObject : persistedIterable) {
        if (addedObject == null) {
          int index = stringList.size();
          StringBuilder deletionList = new StringBuilder(37);
          deletionList.append("Element at index ");
          // The reported index counts from the first appended id. For example, with oldSize 2, two
          // ids added and then a null, the size is 4 and the message says index 2; the loop then
          // removes indices 3 and 2, leaving size 2.
          deletionList.append(index - oldSize);
          deletionList.append(" is null.");
          for (index = stringList.size() - 1; index >= oldSize; index--) {
            stringList.remove(index);
          }
          throw new NullPointerException(deletionList.toString());
        } else if (addedObject instanceof com.google.ag.q) {
          stringList.a((com.google.ag.q) addedObject);
        } else {
          stringList.add((String) addedObject);
        }
      }
    } else if (stationIds instanceof dq) {
      // A dq source is appended in one addAll call, without the element-by-element null check.
      list.addAll((Collection) stationIds);
    } else {
      // Pre-sizing avoids repeated growth when both sides report a size.
      if (list instanceof ArrayList && stationIds instanceof Collection) {
        ((ArrayList) list).ensureCapacity(list.size() + ((Collection) stationIds).size());
      }
      // index marks where this batch starts, so a null element triggers the same rollback to the
      // original length.
      int index = list.size();
      for (Object value2 : stationIds) {
        if (value2 == null) {
          int start = list.size();
          StringBuilder deletionList = new StringBuilder(37);
          deletionList.append("Element at index ");
          deletionList.append(start - index);
          deletionList.append(" is null.");
          for (start = list.size() - 1; start >= index; start--) {
            list.remove(start);
          }
          throw new NullPointerException(deletionList.toString());
        }
        list.add(value2);
      }
    }

    // getRequestType, getStrategy and getWalkingTransfers are required; a null from any of them
    // throws before the request is sent.
    ViewMode requestType = params.getRequestType();
    departureRequest.G();
    DepartureRequest departureRequestMessage2 = (DepartureRequest) departureRequest.b_3;
    if (requestType == null) {
      throw new NullPointerException();
    }
    departureRequestMessage2.bitField0_ |= 1;
    departureRequestMessage2.requestType = requestType.number;

    TransitTimeOptionsBuilder transitTime =
        (TransitTimeOptionsBuilder) TransitTimeOptions.DEFAULT_INSTANCE.a(br.e, null);
    TransitDepartureTimeStrategy departureTimeStrategy =
        params.getStrategy();
    transitTime.G();
    TransitTimeOptions transitTimeOptionsMessage = (TransitTimeOptions) transitTime.b_3;
    if (departureTimeStrategy == null) {
      throw new NullPointerException();
    }
    transitTimeOptionsMessage.bitField0_ |= 4;
    transitTimeOptionsMessage.departureTimeStrategy = departureTimeStrategy.number;
    // getFilters, getExtras and getRouteStops are iterated directly, so each must return a
    // non-null iterable. Each element's number is appended in order.
    Iterable<TransitMode> filters = params.getFilters();
    transitTime.G();
    TransitTimeOptions transitTimeOptionsMessage2 = (TransitTimeOptions) transitTime.b_3;
    if (!transitTimeOptionsMessage2.transitModes.a()) {
      transitTimeOptionsMessage2.transitModes = bk.a(transitTimeOptionsMessage2.transitModes);
    }
    for (TransitMode value2 :
        filters) {
      transitTimeOptionsMessage2.transitModes.d(value2.number);
    }
    // One limit sets both primaryLimit (bit 1) and secondaryLimit (bit 2); a limit of 5 gives 5
    // for each. When it is null, both fields are left unset.
    Integer i = params.getLimit();
    if (i != null) {
      int value3 = i;
      transitTime.G();
      TransitTimeOptions transitTimeOptionsMessage3 =
          (TransitTimeOptions) transitTime.b_3;
      transitTimeOptionsMessage3.bitField0_ |= 1;
      transitTimeOptionsMessage3.primaryLimit = value3;

      int value4 = i;
      transitTime.G();
      TransitTimeOptions transitTimeOptionsMessage4 =
          (TransitTimeOptions) transitTime.b_3;
      transitTimeOptionsMessage4.bitField0_ |= 2;
      transitTimeOptionsMessage4.secondaryLimit = value4;
    }
    // The finished time options are stored in the departure request under bit 0x80.
    TransitTimeOptions options = (TransitTimeOptions) transitTime.L();
    departureRequest.G();
    DepartureRequest departureRequestMessage3 = (DepartureRequest) departureRequest.b_3;
    if (options == null) {
      throw new NullPointerException();
    }
    departureRequestMessage3.transitTimeOptions = options;
    departureRequestMessage3.bitField0_ |= 0x80;

    ImageRequestBuilder2 silhouetteParam =
        (ImageRequestBuilder2) ImageRequest2.DEFAULT_INSTANCE.a(br.e, null);
    Iterable<ImageFormat> formats = params.getExtras();
    silhouetteParam.G();
    ImageRequest2 imageRequestMessage = (ImageRequest2) silhouetteParam.b_3;
    if (!imageRequestMessage.formats.a()) {
      imageRequestMessage.formats = bk.a(imageRequestMessage.formats);
    }
    for (ImageFormat value5 :
        formats) {
      imageRequestMessage.formats.d(value5.number);
    }
    // The cursor is optional; only a non-null one is set, with bit 1.
    ScreenPoint cursor = params.getCursor();
    if (cursor != null) {
      silhouetteParam.G();
      ImageRequest2 imageRequestMessage2 =
          (ImageRequest2) silhouetteParam.b_3;
      if (cursor == null) {
        throw new NullPointerException();
      }
      imageRequestMessage2.cursor = cursor;
      imageRequestMessage2.bitField0_ = 1 | imageRequestMessage2.bitField0_;
    }
    // The image request is always attached under bit 0x200, even when it has no formats and no
    // cursor.
    ImageRequest2 imageRequest = (ImageRequest2) silhouetteParam.L();
    departureRequest.G();
    DepartureRequest departureRequestMessage4 = (DepartureRequest) departureRequest.b_3;
    if (imageRequest == null) {
      throw new NullPointerException();
    }
    departureRequestMessage4.imageRequest = imageRequest;
    departureRequestMessage4.bitField0_ |= 0x200;

    WalkingTransferOption walkingTransfers = params.getWalkingTransfers();
    departureRequest.G();
    DepartureRequest departureRequestMessage5 =
        (DepartureRequest) departureRequest.b_3;
    if (walkingTransfers == null) {
      throw new NullPointerException();
    }
    departureRequestMessage5.bitField0_ |= 0x800;
    departureRequestMessage5.walkingTransfers = walkingTransfers.number;
    // Each route stop's hex string is appended to routeStopIds, keeping the order of
    // getRouteStops.
    for (FeatureId value5 : params.getRouteStops()) {
      String routeId = value5.toHexString();
      departureRequest.G();
      DepartureRequest departureRequestMessage6 =
          (DepartureRequest) departureRequest.b_3;
      if (routeId == null) {
        throw new NullPointerException();
      }
      if (!departureRequestMessage6.routeStopIds.a()) {
        departureRequestMessage6.routeStopIds = bk.a(departureRequestMessage6.routeStopIds);
      }
      departureRequestMessage6.routeStopIds.add(routeId);
    }
    DepartureRequest message = (DepartureRequest) departureRequest.L();
    request.G();
    StationDeparturesRequest departureRequestRpc = (StationDeparturesRequest) request.b_3;
    if (message == null) {
      throw new NullPointerException();
    }
    // The nested departure request is stored in the outer message under bit 2.
    departureRequestRpc.departureRequest = message;
    departureRequestRpc.bitField0_ |= 2;
    // The user action event is optional; only a non-null one is set, with bit 8.
    UserActionEvent transitTimeProto = params.getTransitTimeProto();
    if (transitTimeProto != null) {
      request.G();
      StationDeparturesRequest requestMessage3 = (StationDeparturesRequest) request.b_3;
      if (transitTimeProto == null) {
        throw new NullPointerException();
      }
      requestMessage3.userActionEvent = transitTimeProto;
      requestMessage3.bitField0_ |= 8;
    }
    StationDeparturesRequest requestProto = (StationDeparturesRequest) request.L();
    // The callback is handed this requester so it can clear pendingRequest, and UI_THREAD matches
    // the thread check inside RouteResponseCallback.
    pendingRequest =
        networkService.send(requestProto, new RouteResponseCallback(this, ready), ThreadType.UI_THREAD);
  }

  @Override
  public final void onStart() {
    // Clearing the field after cancelling lets the next onResult build a new request without
    // hitting the in-flight check.
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
  }
}
