/*
 * Turns a feature id, an optional page token and a screen center into a SearchResponse that asks
 * only for photos marked as owner photos, and reports how many such photos a place has.
 * buildRequest builds place info, a paged retry policy, a screen point and an owner-only photo
 * filter. Each is assigned to its parent builder, and the finished render request goes onto the
 * response last. getCount reads the owner-photo count from the place's route details. The
 * constructor flag is the only state and is read on every buildRequest call.
 */
package com.google.android.apps.gmm.photo.request;

import com.google.messages.MessageFlag;
import com.google.messages.ResponseMessage;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.RouteDetails;
import com.google.protos.request.photo.PhotoFilter;
import com.google.protos.request.photo.PhotoFilterBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.RetryPolicy3;
import com.google.au.proto.RetryPolicyBuilder3;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.gmm.route.TransitSchedule;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import f.meta.RuntimeMarker;

/**
 * Builds a photo request for a feature, restricted by the owner-only photo filter.
 */
public final class PhotoOwnerRequest extends PhotoSourceFactory {
  /**
   * Fixed at construction; buildRequest hands it to newRenderRequestBuilder as the third argument.
   */
  private final boolean sticky;

  public PhotoOwnerRequest(boolean sticky) {
    this.sticky = sticky;
  }

  /**
   * Every assignment is preceded by ensureMutable on its builder and paired with a presence bit in
   * that message's bitField0, such as 8 for placeInfo and 128 for renderRequest on the response.
   */
  @Override
  public final SearchResponse buildRequest(FeatureId featureId, int viewportSizePx,
      String paginationToken, int centerX, int centerY) {
    SearchResponseBuilder searchResponseBuilder = (SearchResponseBuilder) SearchResponse
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    PlaceInfoBuilder placeInfo = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // A null featureId fails here with NullPointerException from toString, before the response
    // builder is touched.
    String featureId2 = featureId.toString();
    placeInfo.ensureMutable();
    PlaceInfo placeInfo2 = (PlaceInfo) placeInfo.instance;
    if (featureId2 == null) {
      throw new NullPointerException();
    }
    placeInfo2.bitField0 |= 1;
    placeInfo2.featureId = featureId2;
    searchResponseBuilder.ensureMutable();
    ((SearchResponse) searchResponseBuilder.instance).placeInfo = (PlaceInfo) placeInfo.build();
    ((SearchResponse) searchResponseBuilder.instance).bitField0 |= 8;
    // The render request comes from the factory helper with true, true and the sticky flag, not
    // from a blank instance. The retry policy, screen point and filter set below are added to that
    // builder.
    RenderRequestBuilder2 renderRequestBuilder = newRenderRequestBuilder(true, true, sticky);
    RetryPolicyBuilder3 builder = (RetryPolicyBuilder3) RetryPolicy3.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // Without a token, bit 4 stays clear and the request asks for the first page.
    if (paginationToken != null) {
      builder.ensureMutable();
      RetryPolicy3 retryPolicy3 = (RetryPolicy3) builder.instance;
      if (paginationToken == null) {
        throw new NullPointerException();
      }
      retryPolicy3.bitField0 |= 4;
      retryPolicy3.pageToken = paginationToken;
    }
    // The page size is always 20 and the policy is always enabled, token or not.
    builder.ensureMutable();
    ((RetryPolicy3) builder.instance).bitField0 |= 2;
    ((RetryPolicy3) builder.instance).pageSize = 20;
    builder.ensureMutable();
    ((RetryPolicy3) builder.instance).bitField0 |= 8;
    ((RetryPolicy3) builder.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).retryPolicy = (RetryPolicy3) builder.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 128;
    // The two coordinates carry separate presence bits (x is 1, y is 2), so writing y before x
    // gives the same message. For example, a center of (100, 200) yields x=100, y=200 and
    // bitField0 = 3.
    ScreenPointBuilder builder2 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder2.ensureMutable();
    ScreenPoint screenPoint = (ScreenPoint) builder2.instance;
    screenPoint.bitField0 |= 2;
    screenPoint.y = centerY;
    builder2.ensureMutable();
    ScreenPoint screenPoint2 = (ScreenPoint) builder2.instance;
    screenPoint2.bitField0 |= 1;
    screenPoint2.x = centerX;
    ScreenPoint screenPoint3 = (ScreenPoint) builder2.build();
    renderRequestBuilder.ensureMutable();
    RenderRequest2 renderRequest2 = (RenderRequest2) renderRequestBuilder.instance;
    if (screenPoint3 == null) {
      throw new NullPointerException();
    }
    renderRequest2.screenPoint = screenPoint3;
    renderRequest2.bitField0 |= 1024;
    // ownerOnly with presence bit 2 is the only filter field set. This is where this class differs
    // from PhotoCacheRequest, which sets cachedOnly with bit 1.
    PhotoFilterBuilder builder3 = (PhotoFilterBuilder) PhotoFilter.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder3.ensureMutable();
    ((PhotoFilter) builder3.instance).bitField0 |= 2;
    ((PhotoFilter) builder3.instance).ownerOnly = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).photoFilter = (PhotoFilter) builder3.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 64;
    // The render request is built only after the retry policy, screen point and filter have been
    // assigned, then marked on the response with bit 128.
    searchResponseBuilder.ensureMutable();
    ((SearchResponse) searchResponseBuilder.instance).renderRequest =
        (RenderRequest2) renderRequestBuilder.build();
    ((SearchResponse) searchResponseBuilder.instance).bitField0 |= 128;
    return (SearchResponse) searchResponseBuilder.build();
  }

  @Override
  public final int getCount(@RuntimeMarker Place place) {
    if (place == null) {
      return 0;
    }
    // Parses the place's data as RouteDetails with that message's parser and default instance, and
    // takes its transitSchedule.
    TransitSchedule schedule = place.data.getMessage(
        (ResponseMessage) RouteDetails.DEFAULT_INSTANCE.invoke(MessageFlag.GET_PARSER, null),
        RouteDetails.DEFAULT_INSTANCE).transitSchedule;
    // A null schedule is replaced by the default TransitSchedule, so the owner count is read
    // without a null dereference.
    return (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).ownerCount;
  }
}
