/*
 * Turns a feature id, an optional page token and a screen center into a SearchResponse whose
 * render request carries a component spec, media options and extra options, with no photo filter.
 * Unlike the filtered request classes, it starts from a blank RenderRequest2 rather than
 * newRenderRequestBuilder. buildRequest fills place info, a paged retry policy, the screen point,
 * a component spec with the SELECTED action, media options (completed by applyMediaOptions) and
 * extra options. The render request is attached to the response last. getCount returns the
 * panoramaCount from the place's route details. The class holds no fields.
 */
package com.google.android.apps.gmm.photo.request;

import com.google.messages.MessageFlag;
import com.google.messages.ResponseMessage;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.RouteDetails;
import com.google.protos.request.photo.ExtraOptions;
import com.google.protos.request.photo.ExtraOptionsBuilder;
import com.google.protos.request.photo.MediaOptions;
import com.google.protos.request.photo.MediaOptionsBuilder;
import com.google.au.proto.ComponentSpec;
import com.google.au.proto.ComponentSpecBuilder;
import com.google.au.proto.ActionType2;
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
 * Builds a photo request for a feature with a component spec, media options and extra options set.
 */
public final class PhotoPanoRequest extends PhotoSourceFactory {

  /**
   * Each field write calls ensureMutable on its builder first and ORs the field's presence bit
   * into bitField0. On the render request, these bits are 1 for media options, 2 for the component
   * spec, 16 for extra options, 128 for the retry policy and 1024 for the screen point.
   */
  @Override
  public final SearchResponse buildRequest(FeatureId featureId, int viewportSizePx,
      String paginationToken, int centerX, int centerY) {
    SearchResponseBuilder searchResponseBuilder = (SearchResponseBuilder) SearchResponse
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    // Taken straight from the default instance, so none of the helper's render settings used by
    // the filtered request classes apply here.
    RenderRequestBuilder2 renderRequestBuilder = (RenderRequestBuilder2) RenderRequest2
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    // Created early but filled only after the component spec is set, just before it is attached.
    MediaOptionsBuilder builder = (MediaOptionsBuilder) MediaOptions.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    PlaceInfoBuilder builder2 = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // A null featureId throws NullPointerException from toString at this point.
    String featureId2 = featureId.toString();
    builder2.ensureMutable();
    PlaceInfo placeInfo = (PlaceInfo) builder2.instance;
    if (featureId2 == null) {
      throw new NullPointerException();
    }
    placeInfo.bitField0 |= 1;
    placeInfo.featureId = featureId2;
    searchResponseBuilder.ensureMutable();
    ((SearchResponse) searchResponseBuilder.instance).placeInfo = (PlaceInfo) builder2.build();
    ((SearchResponse) searchResponseBuilder.instance).bitField0 |= 8;
    RetryPolicyBuilder3 builder3 = (RetryPolicyBuilder3) RetryPolicy3.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // The token is stored, with bit 4, only when non-null; without it the request is for the first
    // page.
    if (paginationToken != null) {
      builder3.ensureMutable();
      RetryPolicy3 retryPolicy3 = (RetryPolicy3) builder3.instance;
      if (paginationToken == null) {
        throw new NullPointerException();
      }
      retryPolicy3.bitField0 |= 4;
      retryPolicy3.pageToken = paginationToken;
    }
    // Page size is fixed at 20 and the policy's enabled flag is always set.
    builder3.ensureMutable();
    ((RetryPolicy3) builder3.instance).bitField0 |= 2;
    ((RetryPolicy3) builder3.instance).pageSize = 20;
    builder3.ensureMutable();
    ((RetryPolicy3) builder3.instance).bitField0 |= 8;
    ((RetryPolicy3) builder3.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).retryPolicy = (RetryPolicy3) builder3.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 128;
    // y (bit 2) and x (bit 1) have independent presence bits, so their write order does not affect
    // the result. A center of (320, 480) gives x=320, y=480 and bitField0 = 3.
    ScreenPointBuilder builder4 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder4.ensureMutable();
    ScreenPoint screenPoint = (ScreenPoint) builder4.instance;
    screenPoint.bitField0 |= 2;
    screenPoint.y = centerY;
    builder4.ensureMutable();
    ScreenPoint screenPoint2 = (ScreenPoint) builder4.instance;
    screenPoint2.bitField0 |= 1;
    screenPoint2.x = centerX;
    ScreenPoint screenPoint3 = (ScreenPoint) builder4.build();
    renderRequestBuilder.ensureMutable();
    RenderRequest2 renderRequest2 = (RenderRequest2) renderRequestBuilder.instance;
    if (screenPoint3 == null) {
      throw new NullPointerException();
    }
    renderRequest2.screenPoint = screenPoint3;
    renderRequest2.bitField0 |= 1024;
    // The action is fixed to SELECTED for every request this class builds.
    int actionType = ActionType2.SELECTED;
    ComponentSpecBuilder builder5 = (ComponentSpecBuilder) ComponentSpec.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder5.ensureMutable();
    ComponentSpec componentSpec = (ComponentSpec) builder5.instance;
    // A zero action value counts as unset and is rejected with NullPointerException before the
    // spec is filled.
    if (actionType == 0) {
      throw new NullPointerException();
    }
    componentSpec.bitField0 |= 1;
    // The stored value is the constant's number minus one.
    int actionTypeValue = actionType - 1;
    if (actionType == 0) {
      throw null;
    }
    componentSpec.actionType = actionTypeValue;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).componentSpec =
        (ComponentSpec) builder5.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 2;
    // Both primaryEnabled (bit 1) and secondaryEnabled (bit 2) are set before applyMediaOptions
    // runs. The helper therefore sees a builder that already has these two flags.
    builder.ensureMutable();
    ((MediaOptions) builder.instance).bitField0 |= 1;
    ((MediaOptions) builder.instance).primaryEnabled = true;
    builder.ensureMutable();
    ((MediaOptions) builder.instance).bitField0 |= 2;
    ((MediaOptions) builder.instance).secondaryEnabled = true;
    // Must run before the build on the next lines, or whatever it adds to the media options
    // builder would not reach the render request.
    applyMediaOptions(builder, true, true);
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).mediaOptions = (MediaOptions) builder.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 1;
    // Extra options carry only their enabled flag, with presence bit 1.
    ExtraOptionsBuilder builder6 = (ExtraOptionsBuilder) ExtraOptions.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder6.ensureMutable();
    ((ExtraOptions) builder6.instance).bitField0 |= 1;
    ((ExtraOptions) builder6.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).extraOptions = (ExtraOptions) builder6.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 16;
    // Attached last, after all five sub-messages are on the render request builder, and marked
    // with bit 128 on the response.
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
    // Reads the place's data as RouteDetails using that message's parser and default instance,
    // then picks its transitSchedule.
    TransitSchedule schedule = place.data.getMessage(
        (ResponseMessage) RouteDetails.DEFAULT_INSTANCE.invoke(MessageFlag.GET_PARSER, null),
        RouteDetails.DEFAULT_INSTANCE).transitSchedule;
    // A null schedule falls back to the default TransitSchedule, so the panorama count is read
    // without a null dereference.
    return (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).panoramaCount;
  }
}
