/*
 * Turns a feature id, an optional page token and a screen center into a SearchResponse whose
 * render request asks for video media, and reports a place's video count. buildRequest starts from
 * a blank RenderRequest2 and lets applyRenderOptions adjust it. It then adds media options with a
 * VIDEO media type, an enabled toggle option, a paged retry policy and a screen point, and only
 * then creates the response with its place info. The render request goes onto the response last.
 * getCount reads the video count from the place's route details. The class holds no fields.
 */
package com.google.android.apps.gmm.photo.request;

import com.google.messages.MessageFlag;
import com.google.messages.ResponseMessage;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.RouteDetails;
import com.google.protos.request.photo.MediaOptions;
import com.google.protos.request.photo.MediaOptionsBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.ToggleOption;
import com.google.au.proto.ToggleOptionBuilder;
import com.google.au.proto.RetryPolicy3;
import com.google.au.proto.RetryPolicyBuilder3;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.gmm.route.TransitSchedule;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.media.MediaType;
import f.meta.RuntimeMarker;

/**
 * Builds a photo request for a feature's video media.
 */
public final class PhotoVideoRequest extends PhotoSourceFactory {

  /**
   * Every field write follows ensureMutable on its builder and sets a presence bit. On the render
   * request, these are 1 for media options, 512 for the toggle option, 128 for the retry policy
   * and 1024 for the screen point.
   */
  @Override
  public final SearchResponse buildRequest(FeatureId featureId, int viewportSizePx,
      String paginationToken, int centerX, int centerY) {
    RenderRequestBuilder2 renderRequestBuilder = (RenderRequestBuilder2) RenderRequest2
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    // Runs before any field below is set, so later assignments to the same fields would replace
    // what the helper wrote.
    applyRenderOptions(renderRequestBuilder, true);
    MediaOptionsBuilder builder = (MediaOptionsBuilder) MediaOptions.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // Both primaryEnabled (bit 1) and secondaryEnabled (bit 2) are on before the media type is
    // added.
    builder.ensureMutable();
    ((MediaOptions) builder.instance).bitField0 |= 1;
    ((MediaOptions) builder.instance).primaryEnabled = true;
    builder.ensureMutable();
    ((MediaOptions) builder.instance).bitField0 |= 2;
    ((MediaOptions) builder.instance).secondaryEnabled = true;
    // Adds the VIDEO media type to the media options, tagged with MEDIA_GUESSABLE_FIFE and a false
    // flag. It runs before the build below so that the type is included.
    addMediaType(builder, ExtraInfoType.MEDIA_GUESSABLE_FIFE, MediaType.VIDEO, false);
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).mediaOptions = (MediaOptions) builder.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 1;
    // The toggle option carries only its enabled flag with presence bit 1, and is marked on the
    // render request with bit 512.
    ToggleOptionBuilder builder2 = (ToggleOptionBuilder) ToggleOption.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder2.ensureMutable();
    ((ToggleOption) builder2.instance).bitField0 |= 1;
    ((ToggleOption) builder2.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).toggleOption = (ToggleOption) builder2.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 512;
    // The response builder is created after the render parts. The two are independent until the
    // final assignment, so this order does not change the result.
    SearchResponseBuilder searchResponseBuilder = (SearchResponseBuilder) SearchResponse
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    PlaceInfoBuilder placeInfo = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // A null featureId throws NullPointerException from toString here.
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
    RetryPolicyBuilder3 retryPolicy32 = (RetryPolicyBuilder3) RetryPolicy3.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // The token is written, with bit 4, only when supplied; otherwise the request is for the first
    // page.
    if (paginationToken != null) {
      retryPolicy32.ensureMutable();
      RetryPolicy3 retryPolicy3 = (RetryPolicy3) retryPolicy32.instance;
      if (paginationToken == null) {
        throw new NullPointerException();
      }
      retryPolicy3.bitField0 |= 4;
      retryPolicy3.pageToken = paginationToken;
    }
    // Every request asks for a page of 20 with the policy enabled.
    retryPolicy32.ensureMutable();
    ((RetryPolicy3) retryPolicy32.instance).bitField0 |= 2;
    ((RetryPolicy3) retryPolicy32.instance).pageSize = 20;
    retryPolicy32.ensureMutable();
    ((RetryPolicy3) retryPolicy32.instance).bitField0 |= 8;
    ((RetryPolicy3) retryPolicy32.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).retryPolicy =
        (RetryPolicy3) retryPolicy32.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 128;
    // x (bit 1) and y (bit 2) are independent fields, so writing y first gives the same message. A
    // center of (720, 1280) yields x=720, y=1280 and bitField0 = 3.
    ScreenPointBuilder builder3 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder3.ensureMutable();
    ScreenPoint screenPoint = (ScreenPoint) builder3.instance;
    screenPoint.bitField0 |= 2;
    screenPoint.y = centerY;
    builder3.ensureMutable();
    ScreenPoint screenPoint2 = (ScreenPoint) builder3.instance;
    screenPoint2.bitField0 |= 1;
    screenPoint2.x = centerX;
    ScreenPoint screenPoint3 = (ScreenPoint) builder3.build();
    renderRequestBuilder.ensureMutable();
    RenderRequest2 renderRequest2 = (RenderRequest2) renderRequestBuilder.instance;
    if (screenPoint3 == null) {
      throw new NullPointerException();
    }
    renderRequest2.screenPoint = screenPoint3;
    renderRequest2.bitField0 |= 1024;
    // Attached last, once media options, toggle, retry policy and screen point are all on the
    // render builder.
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
    // Parses the place's data as RouteDetails with that message's parser and default instance,
    // then takes the transitSchedule.
    TransitSchedule schedule = place.data.getMessage(
        (ResponseMessage) RouteDetails.DEFAULT_INSTANCE.invoke(MessageFlag.GET_PARSER, null),
        RouteDetails.DEFAULT_INSTANCE).transitSchedule;
    // A null schedule falls back to the default TransitSchedule, so reading the video count cannot
    // throw here.
    return (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).videoCount;
  }
}
