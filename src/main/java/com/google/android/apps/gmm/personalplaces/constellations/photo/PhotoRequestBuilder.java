/*
 * Builds the proto request used to fetch photos for a map feature, and reports how many photos a
 * place has. buildRequest first creates a PlaceInfo named by the feature id. It then builds a
 * render request carrying photo options, a retry policy and a screen point, and finally a
 * SearchResponse holding the place info and the render request. Every field write is paired with
 * setting a bit in the owning message's mask field, and each sub-message is finished before it is
 * stored in its parent.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo;

import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.api.PhotoOptions;
import com.google.au.proto.api.PhotoOptionsBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.RetryPolicy3;
import com.google.au.proto.RetryPolicyBuilder3;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.media.MediaType;

import javax.annotation.Nullable;

public final class PhotoRequestBuilder extends PhotoSourceFactory {

  @Override
  public final SearchResponse buildRequest(FeatureId featureId, int height, String label, int width, int height2) {
    // Builders are obtained from each message type's default instance.
    SearchResponseBuilder builder = (SearchResponseBuilder) SearchResponse.DEFAULT_INSTANCE.a(br.e, null);
    PlaceInfoBuilder placeInfoBuilder = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
    String featureId2 = featureId.toString();
    placeInfoBuilder.G();
    PlaceInfo placeInfo = (PlaceInfo) placeInfoBuilder.b_3;
    // A feature id whose toString yields null is rejected with NullPointerException before the
    // name is set.
    if (featureId2 == null) {
      throw new NullPointerException();
    }
    placeInfo.flags |= 1;
    placeInfo.name = featureId2;
    builder.G();
    SearchResponse response = (SearchResponse) builder.b_3;
    response.image = (PlaceInfo) placeInfoBuilder.L();
    // Bit 8 of version marks the image field as set; bit 128 marks the render field further below.
    response.version |= 8;

    RenderRequestBuilder2 builder3 = (RenderRequestBuilder2) RenderRequest2.defaultInstance.a(br.e, null);
    configureRequest(builder3, false);
    PhotoOptionsBuilder builder4 = (PhotoOptionsBuilder) PhotoOptions.DEFAULT_INSTANCE.a(br.e, null);
    // The photo options use MediaType.PHOTO and ExtraInfoType.MEDIA_GUESSABLE_FIFE. They are
    // stored as the render request's layout, marked by bit 1 of revision.
    configurePhotoOptions(builder4, ExtraInfoType.MEDIA_GUESSABLE_FIFE, MediaType.PHOTO, false);
    builder3.G();
    RenderRequest2 request = (RenderRequest2) builder3.b_3;
    request.layout = (PhotoOptions) builder4.L();
    request.revision |= 1;

    RetryPolicyBuilder3 builder5 = (RetryPolicyBuilder3) RetryPolicy3.defaultInstance.a(br.e, null);
    // The label is optional: when it is null, the label field and its bit 4 stay unset. The limit
    // of 20 (bit 2) and verbose (bit 8) are set in every case.
    if (label != null) {
      builder5.G();
      RetryPolicy3 builder6 = (RetryPolicy3) builder5.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      builder6.status |= 4;
      builder6.label = label;
    }
    builder5.G();
    RetryPolicy3 policy = (RetryPolicy3) builder5.b_3;
    policy.status |= 2;
    policy.limit = 20;

    builder5.G();
    RetryPolicy3 policy2 = (RetryPolicy3) builder5.b_3;
    policy2.status |= 8;
    policy2.verbose = true;
    builder3.G();
    RenderRequest2 request2 = (RenderRequest2) builder3.b_3;
    // The finished retry policy goes into the render request's filter field, flagged with bit 128.
    request2.filter = (RetryPolicy3) builder5.L();
    request2.revision |= 128;

    ScreenPointBuilder builder7 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    builder7.G();
    ScreenPoint point = (ScreenPoint) builder7.b_3;
    point.flags |= 2;
    // pixelX takes height2 and pixelY takes width, each with its own presence bit (2 and 1).
    point.pixelX = height2;

    builder7.G();
    ScreenPoint point2 = (ScreenPoint) builder7.b_3;
    point2.flags |= 1;
    point2.pixelY = width;
    ScreenPoint pos = (ScreenPoint) builder7.L();
    builder3.G();
    RenderRequest2 request3 = (RenderRequest2) builder3.b_3;
    if (pos == null) {
      throw new NullPointerException();
    }
    request3.mapState = pos;
    request3.revision |= 1024;

    builder.G();
    SearchResponse response2 = (SearchResponse) builder.b_3;
    response2.render = (RenderRequest2) builder3.L();
    response2.version |= 128;
    // The returned response carries the place info and the completed render request, flagged by
    // bits 8 and 128 of version.
    return (SearchResponse) builder.L();
  }

  @Override
  public final int getPhotoCount(@Nullable Place place) {
    if (place != null) {
      return place.getPhotoCount();
    }
    return 0;
  }
}
