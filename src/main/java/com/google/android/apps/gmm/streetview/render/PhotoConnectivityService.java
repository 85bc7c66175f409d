/*
 * Turns a native connectivity request into a network call. request wraps the request in a
 * ConnectivityRequestContainer and builds a Label4 from the area's center and optional name. It
 * nests that label, together with fixed default values, in a SearchResponse message and sends it
 * on the background thread pool. The reply goes to a ConnectivityCallback holding the same
 * container, and that callback completes the container; request returns without waiting.
 */
package com.google.android.apps.gmm.streetview.render;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ComponentSpec;
import com.google.au.proto.ComponentSpecBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;
import com.google.au.proto.api.SortOrder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.fuel.Banner;
import com.google.maps.fuel.BannerBuilder;
import com.google.maps.fuel.Label4;
import com.google.maps.fuel.LabelBuilder3;
import com.google.maps.gmm.render.photo.api.AreaConnectivityRequest;
import com.google.maps.gmm.render.photo.api.ConnectivityRequest;
import com.google.maps.gmm.render.photo.api.ConnectivityRequestContainer;
import com.google.maps.gmm.render.photo.api.ConnectivityService;
import com.google.maps.gmm.route.RangeMessage;
import com.google.maps.gmm.route.RangeMessageBuilder;
import com.google.maps.gmm.route.RangeUnitOptions;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;

public final class PhotoConnectivityService extends ConnectivityService {

  /**
   * This is the only field, so the service keeps no per-request state between calls.
   */
  private final TactilePhotoService networkService;

  public PhotoConnectivityService(TactilePhotoService networkService) {
    this.networkService = networkService;
  }

  /**
   * cancel does nothing with the area request. request keeps no record of what it sent that could
   * be looked up here.
   */
  @Override
  public void cancel(AreaConnectivityRequest areaRequest) {
  }

  @Override
  public void request(ConnectivityRequest request) {
    ConnectivityRequestContainer container = new ConnectivityRequestContainer(request);
    AreaConnectivityRequest areaRequest = container.getAreaRequest();
    LabelBuilder3 labelBuilder = (LabelBuilder3) (bl) Label4.defaultInstance.a(br.e, null);
    LatLngPointBuilder llbuilder = (LatLngPointBuilder) (bl) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
    // A null center falls back to GeoPoint.DEFAULT_INSTANCE, and the label geometry then carries
    // that default's coordinates.
    GeoPoint latCenter = areaRequest.center;
    double latitude = (latCenter == null ? GeoPoint.DEFAULT_INSTANCE : latCenter).latitude_;
    llbuilder.G();
    LatLngPoint withLatitude = (LatLngPoint) llbuilder.b_3;
    // LatLngPoint uses bit 1 for latitude and bit 2 for longitude. This is the reverse of the
    // GeoPoint flags, where latitude is 2 and longitude is 1.
    withLatitude.bitField |= 1;
    withLatitude.latitude = latitude;
    GeoPoint lngCenter = areaRequest.center;
    double longitude = (lngCenter == null ? GeoPoint.DEFAULT_INSTANCE : lngCenter).longitude_;
    llbuilder.G();
    LatLngPoint withLongitude = (LatLngPoint) llbuilder.b_3;
    withLongitude.bitField |= 2;
    withLongitude.longitude = longitude;
    labelBuilder.G();
    Label4 withGeometry = (Label4) labelBuilder.b_3;
    withGeometry.geometry = (LatLngPoint) (bk) llbuilder.L();
    withGeometry.bitField |= 2;
    // The name is copied only when bit 0x1 of the area request's flags is set. With that bit set,
    // a null name throws NullPointerException before anything is sent.
    if ((areaRequest.flags & 0x1) != 0) {
      String name = areaRequest.name;
      labelBuilder.G();
      Label4 withName = (Label4) labelBuilder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      withName.bitField |= 4;
      withName.name = name;
    }

    // The message is assembled from the inside out. The RangeMessage goes into Banner.info, the
    // Banner into ComponentSpec.metadata, and the ComponentSpec into RenderRequest2.component.
    // That goes into SearchResponse.render under bit 0x80, and each inner builder is built with L
    // before it is stored.
    SearchResponseBuilder responseBuilder =
            (SearchResponseBuilder) (bl) SearchResponse.defaultInstance.a(br.e, null);
    RenderRequestBuilder2 r2Builder = (RenderRequestBuilder2) (bl) RenderRequest2.defaultInstance.a(br.e, null);
    ComponentSpecBuilder csBuilder = (ComponentSpecBuilder) (bl) ComponentSpec.defaultInstance.a(br.e, null);
    BannerBuilder abuilder = (BannerBuilder) (bl) Banner.defaultInstance.a(br.e, null);
    RangeMessageBuilder lrBuilder = (RangeMessageBuilder) (bl) RangeMessage.DEFAULT_INSTANCE.a(br.e, null);
    int unit = RangeUnitOptions.DEFAULT_UNIT;
    lrBuilder.G();
    RangeMessage withMax = (RangeMessage) lrBuilder.b_3;
    // RangeUnitOptions.DEFAULT_UNIT is treated as one-based: zero is rejected, and max stores the
    // value minus one. SortOrder.SORT_ORDER_DEFAULT is handled the same way below.
    if (unit == 0) {
      throw new NullPointerException();
    }
    withMax.bitField |= 1;
    int unitNumber = unit - 1;
    if (unit == 0) {
      throw null;
    }
    withMax.max = unitNumber;
    abuilder.G();
    Banner withInfo = (Banner) abuilder.b_3;
    withInfo.info = (RangeMessage) (bk) lrBuilder.L();
    withInfo.bitField |= 1;
    csBuilder.G();
    ComponentSpec withMetadata = (ComponentSpec) csBuilder.b_3;
    withMetadata.metadata = (Banner) (bk) abuilder.L();
    withMetadata.bitField |= 2;
    r2Builder.G();
    RenderRequest2 withComponent = (RenderRequest2) r2Builder.b_3;
    withComponent.component = (ComponentSpec) (bk) csBuilder.L();
    withComponent.bitField |= 2;
    responseBuilder.G();
    SearchResponse withRender = (SearchResponse) responseBuilder.b_3;
    withRender.render = (RenderRequest2) (bk) r2Builder.L();
    withRender.bitField |= 0x80;
    int sortOrder = SortOrder.SORT_ORDER_DEFAULT;
    responseBuilder.G();
    SearchResponse withSortOrder = (SearchResponse) responseBuilder.b_3;
    if (sortOrder == 0) {
      throw new NullPointerException();
    }
    withSortOrder.bitField |= 1;
    int sortOrderNumber = sortOrder - 1;
    if (sortOrder == 0) {
      throw null;
    }
    withSortOrder.sortOrder = sortOrderNumber;
    responseBuilder.G();
    SearchResponse withDetail = (SearchResponse) responseBuilder.b_3;
    // The label is stored last, as detail under bit 0x1000, after the sort order under bit 1.
    withDetail.detail = (Label4) (bk) labelBuilder.L();
    withDetail.bitField |= 0x1000;
    SearchResponse response = (SearchResponse) (bk) responseBuilder.L();
    // The callback receives the container created at the top of this method, which links the
    // network reply back to the native request.
    this.networkService.send(response, new ConnectivityCallback(container), ThreadType.BACKGROUND_THREADPOOL);
  }
}
