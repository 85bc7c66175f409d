/*
 * Turns a feature id, an optional page token and a screen center into a SearchResponse that asks
 * for photos of one PhotoCategory. buildRequest first builds a category request list holding one
 * category request, which holds one category filter and its own screen point. It then adds place
 * info, a paged retry policy and a second screen point on the render request, and attaches the
 * render request to the response last. getCount counts the photos the place already has for the
 * same category. The category and owner flag are fixed at construction and read on every call.
 */
package com.google.android.apps.gmm.photo.request;

import com.google.messages.Message2;
import com.google.messages.MessageFlag;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.protos.request.photo.CategoryFilter;
import com.google.protos.request.photo.CategoryFilterBuilder;
import com.google.protos.request.photo.CategoryRequest;
import com.google.protos.request.photo.CategoryRequestBuilder;
import com.google.protos.request.photo.CategoryRequestList;
import com.google.protos.request.photo.CategoryRequestListBuilder;
import com.google.protos.request.photo.PhotoCategory;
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
import f.meta.RuntimeMarker;

/**
 * Builds a photo request for a feature that is restricted to a single photo category.
 */
public final class PhotoSearchRequest extends PhotoSourceFactory {
  /**
   * Passed as the third argument to newRenderRequestBuilder on each buildRequest call.
   */
  private final boolean includeOwner;
  /**
   * The category whose number goes into the filter and whose photo list getCount measures. It is
   * not checked when the object is constructed.
   */
  private final PhotoCategory source;

  /**
   * A null category is accepted here and fails later: buildRequest throws NullPointerException
   * when it builds the filter.
   */
  public PhotoSearchRequest(PhotoCategory source, boolean includeOwner) {
    this.source = source;
    this.includeOwner = includeOwner;
  }

  /**
   * Each field write is preceded by ensureMutable on the owning builder and paired with a presence
   * bit. On the render request, bit 32 marks the category requests, 128 the retry policy and 1024
   * the screen point.
   */
  @Override
  public final SearchResponse buildRequest(FeatureId featureId, int viewportSizePx,
      String paginationToken, int centerX, int centerY) {
    SearchResponseBuilder searchResponseBuilder = (SearchResponseBuilder) SearchResponse
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    // Unlike PhotoCacheRequest and PhotoOwnerRequest, which pass true, this passes false as the
    // first helper argument. The third argument is includeOwner.
    RenderRequestBuilder2 renderRequestBuilder = newRenderRequestBuilder(false, true, includeOwner);
    PhotoCategory source2 = this.source;
    CategoryRequestListBuilder builder = (CategoryRequestListBuilder) CategoryRequestList
        .DEFAULT_INSTANCE.invoke(MessageFlag.NEW_BUILDER, null);
    CategoryRequestBuilder builder2 = (CategoryRequestBuilder) CategoryRequest.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    CategoryFilterBuilder builder3 = (CategoryFilterBuilder) CategoryFilter.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder3.ensureMutable();
    CategoryFilter builder4 = (CategoryFilter) builder3.instance;
    // A null category stops the build here, before the filter's presence bit is set.
    if (source2 == null) {
      throw new NullPointerException();
    }
    builder4.bitField0 |= 1;
    // The filter stores the category's numeric value from its number field.
    builder4.category = source2.number;
    CategoryFilter categoryFilter = (CategoryFilter) builder3.build();
    builder2.ensureMutable();
    CategoryRequest builder5 = (CategoryRequest) builder2.instance;
    if (categoryFilter == null) {
      throw new NullPointerException();
    }
    // The filters list may be a shared, unmodifiable instance. It is replaced with a mutable copy
    // before the add, so adding never writes into a list the default instance could be using.
    if (!builder5.filters.isModifiable()) {
      builder5.filters = Message2.mutableCopy(builder5.filters);
    }
    // Each request has exactly one filter, because this builder is freshly created and receives a
    // single add.
    builder5.filters.add(categoryFilter);
    // The category request gets its own screen point, built from the same center as the one set on
    // the render request further down.
    ScreenPointBuilder builder6 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder6.ensureMutable();
    ScreenPoint screenPoint = (ScreenPoint) builder6.instance;
    screenPoint.bitField0 |= 2;
    screenPoint.y = centerY;
    builder6.ensureMutable();
    ScreenPoint screenPoint2 = (ScreenPoint) builder6.instance;
    screenPoint2.bitField0 |= 1;
    screenPoint2.x = centerX;
    builder2.ensureMutable();
    ((CategoryRequest) builder2.instance).screenPoint = (ScreenPoint) builder6.build();
    ((CategoryRequest) builder2.instance).bitField0 |= 1;
    // Built after both the filter and the screen point are in place, so the category request
    // carries both.
    CategoryRequest categoryRequest = (CategoryRequest) builder2.build();
    builder.ensureMutable();
    CategoryRequestList requestList = (CategoryRequestList) builder.instance;
    if (categoryRequest == null) {
      throw new NullPointerException();
    }
    // The requests list gets the same copy-before-add treatment as the filters list.
    if (!requestList.requests.isModifiable()) {
      requestList.requests = Message2.mutableCopy(requestList.requests);
    }
    requestList.requests.add(categoryRequest);
    renderRequestBuilder.ensureMutable();
    RenderRequest2 renderRequest2 = (RenderRequest2) renderRequestBuilder.instance;
    // The list holds one request, so the server receives a single category query per call.
    renderRequest2.categoryRequests = (CategoryRequestList) builder.build();
    renderRequest2.bitField0 |= 32;
    PlaceInfoBuilder builder7 = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // A null featureId throws NullPointerException from toString here. By this point the category
    // parts are already on the render builder, but nothing has been returned.
    String featureId2 = featureId.toString();
    builder7.ensureMutable();
    PlaceInfo placeInfo = (PlaceInfo) builder7.instance;
    if (featureId2 == null) {
      throw new NullPointerException();
    }
    placeInfo.bitField0 |= 1;
    placeInfo.featureId = featureId2;
    searchResponseBuilder.ensureMutable();
    ((SearchResponse) searchResponseBuilder.instance).placeInfo = (PlaceInfo) builder7.build();
    ((SearchResponse) searchResponseBuilder.instance).bitField0 |= 8;
    RetryPolicyBuilder3 builder8 = (RetryPolicyBuilder3) RetryPolicy3.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    // The token is set, with bit 4, only when given; otherwise the request is for the first page.
    if (paginationToken != null) {
      builder8.ensureMutable();
      RetryPolicy3 retryPolicy3 = (RetryPolicy3) builder8.instance;
      if (paginationToken == null) {
        throw new NullPointerException();
      }
      retryPolicy3.bitField0 |= 4;
      retryPolicy3.pageToken = paginationToken;
    }
    // A fixed page size of 20 and the enabled flag are set on every request.
    builder8.ensureMutable();
    ((RetryPolicy3) builder8.instance).bitField0 |= 2;
    ((RetryPolicy3) builder8.instance).pageSize = 20;
    builder8.ensureMutable();
    ((RetryPolicy3) builder8.instance).bitField0 |= 8;
    ((RetryPolicy3) builder8.instance).enabled = true;
    renderRequestBuilder.ensureMutable();
    ((RenderRequest2) renderRequestBuilder.instance).retryPolicy = (RetryPolicy3) builder8.build();
    ((RenderRequest2) renderRequestBuilder.instance).bitField0 |= 128;
    // A second, separate screen point from the same center. With a center of (300, 600), both this
    // one and the category request's get x=300, y=600 and bitField0 = 3.
    ScreenPointBuilder builder9 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE
        .invoke(MessageFlag.NEW_BUILDER, null);
    builder9.ensureMutable();
    ScreenPoint screenPoint3 = (ScreenPoint) builder9.instance;
    screenPoint3.bitField0 |= 2;
    screenPoint3.y = centerY;
    builder9.ensureMutable();
    ScreenPoint screenPoint4 = (ScreenPoint) builder9.instance;
    screenPoint4.bitField0 |= 1;
    screenPoint4.x = centerX;
    ScreenPoint screenPoint5 = (ScreenPoint) builder9.build();
    renderRequestBuilder.ensureMutable();
    RenderRequest2 renderRequest3 = (RenderRequest2) renderRequestBuilder.instance;
    if (screenPoint5 == null) {
      throw new NullPointerException();
    }
    renderRequest3.screenPoint = screenPoint5;
    renderRequest3.bitField0 |= 1024;
    // The render request is built only after the category list, retry policy and screen point are
    // all assigned, then marked on the response with bit 128.
    searchResponseBuilder.ensureMutable();
    ((SearchResponse) searchResponseBuilder.instance).renderRequest =
        (RenderRequest2) renderRequestBuilder.build();
    ((SearchResponse) searchResponseBuilder.instance).bitField0 |= 128;
    return (SearchResponse) searchResponseBuilder.build();
  }

  /**
   * Unlike the other request classes, which read a count from the route details, this counts the
   * entries in the place's photo list for the same category. A null place counts as 0.
   */
  @Override
  public final int getCount(@RuntimeMarker Place place) {
    return place == null ? 0 : place.getPhotos(this.source).size();
  }
}
