/*
 * Builds photo requests from a stored SearchResponse. The constructor keeps the response in a
 * SerializableProto. Each createRequest call parses it back, copies it into a builder, and
 * attaches a RenderRequest2 holding a ScreenPoint at (x, y) and a retry policy with limit 20,
 * verbose on and an optional label. A new SearchResponse is built and returned on every call.
 * getPriority returns 1 for every place.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.RetryPolicy3;
import com.google.au.proto.RetryPolicyBuilder3;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;

/**
 * PhotoSourceFactory that wraps a SerializableProto referring to a SearchResponse.
 */
final class PhotoRequestBuilder extends PhotoSourceFactory {
  /**
   * Holds the response in serializable form; createRequest parses it again on every call.
   */
  private final SerializableProto<SearchResponse> requestHolder;

  public PhotoRequestBuilder(SearchResponse request) {
    requestHolder = new SerializableProto<>(request);
  }

  @Override
  public final SearchResponse createRequest(FeatureId mid, int count, String label, int y, int x) {
    SearchResponse request = (SearchResponse) requestHolder.parseValue(
        (dp) SearchResponse.defaultInstance.a(br.d, null),
        SearchResponse.defaultInstance);

    // Copy the stored request into a new builder.
    bl requestBuilder = (bl) request.a(br.e, null);
    requestBuilder.G();
    bk copy = requestBuilder.b_3;
    ds.a.a(copy.getClass()).b(copy, request);
    SearchResponseBuilder response = (SearchResponseBuilder) requestBuilder;

    RenderRequestBuilder2 render = PhotoSourceFactory.createRenderRequestBuilder(true, false, false);
    ScreenPointBuilder center =
        (ScreenPointBuilder) (bl) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    center.G();
    ScreenPoint cb = (ScreenPoint) center.b_3;
    cb.flags |= 2;
    cb.pixelX = x;
    center.G();
    ScreenPoint cb1 = (ScreenPoint) center.b_3;
    cb1.flags |= 1;
    cb1.pixelY = y;
    ScreenPoint point = (ScreenPoint) (bk) center.L();
    render.G();
    RenderRequest2 renderMessage = (RenderRequest2) render.b_3;
    if (point == null) {
      throw new NullPointerException();
    }
    renderMessage.mapState = point;
    // Bit 0x400 of revision records that mapState is set.
    renderMessage.revision |= 0x400;
    RetryPolicyBuilder3 policy =
        (RetryPolicyBuilder3) (bl) RetryPolicy3.defaultInstance.a(br.e, null);
    // The label and its status bit 4 are set only for a non-null label. Without a label, the
    // policy still carries limit and verbose.
    if (label != null) {
      policy.G();
      RetryPolicy3 rp = (RetryPolicy3) policy.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      rp.status = 4 | rp.status;
      rp.label = label;
    }
    policy.G();
    RetryPolicy3 cb2 = (RetryPolicy3) policy.b_3;
    cb2.status = 2 | cb2.status;
    // The limit is fixed at 20 and flagged by status bit 2, and verbose is flagged by bit 8. So
    // status ends as 14 (4|2|8) with a label and 10 without one.
    cb2.limit = 20;
    policy.G();
    RetryPolicy3 cb3 = (RetryPolicy3) policy.b_3;
    cb3.status = 8 | cb3.status;
    cb3.verbose = true;
    render.G();
    RenderRequest2 b2 = (RenderRequest2) render.b_3;
    b2.filter = (RetryPolicy3) (bk) policy.L();
    // Bit 128 of revision marks the filter. The render is then attached to the response, marked by
    // bit 128 of version.
    b2.revision = 128 | b2.revision;
    response.G();
    SearchResponse b3 = (SearchResponse) response.b_3;
    b3.render = (RenderRequest2) (bk) render.L();
    b3.version = b3.version | 128;
    return (SearchResponse) (bk) response.L();
  }

  @Override
  public final int getPriority(@f.a.a_2 Place place) {
    // The place is not read, so the priority is 1 whether or not a place is given.
    return 1;
  }
}
