/*
 * Assembles visual explore requests for three cases (a main category request, a nearby request and
 * a default one) plus a standalone media spec. Every public builder starts from buildBaseRequest,
 * which fills the segment, ranking strategy, a first render request, six display options and an
 * optional pagination token, and then returns the builder still unbuilt. The caller then sets its
 * own color scheme and may overwrite the render request before building. Render requests come from
 * buildMediaSpec, which reads the shared 512 by 512 defaultRequest point as its map state.
 */
package com.google.android.apps.gmm.explore.visual.util;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.au.proto.ComponentSpec;
import com.google.au.proto.ComponentSpecBuilder;
import com.google.au.proto.ComponentType;
import com.google.au.proto.LayoutSpec;
import com.google.au.proto.LayoutSpecBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.au.proto.RetryPolicy3;
import com.google.au.proto.RetryPolicyBuilder3;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.SegmentSpec;
import com.google.maps.fuel.SegmentSpecBuilder;
import com.google.maps.fuel.VisualExploreRequest;
import com.google.maps.fuel.VisualExploreRequestBuilder;
import com.google.maps.entity.ColorScheme2;
import com.google.maps.entity.DisplayFlag;
import com.google.maps.entity.DisplayOptions;
import com.google.maps.entity.DisplayOptionsBuilder;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.RankingStrategy;
import com.google.maps.entity.ResultItem;
import com.google.maps.media.MediaType;
import com.google.maps.media.PhotoMetadata;
import com.google.maps.media.PhotoMetadataBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the visual explore requests.
 */
public final class ExploreRequestBuilder {
  /**
   * A 512 by 512 point, built once when the class loads and placed as the map state of every
   * render request that buildMediaSpec produces.
   */
  private static final ScreenPoint defaultRequest;
  static {
    // Every builder in this class is obtained this way, by calling a(br.e, null) on the message's
    // default instance.
    ScreenPointBuilder pointBuilder = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    pointBuilder.G();
    ScreenPoint point = (ScreenPoint) pointBuilder.b_3;
    // Each field write goes with its own bit in bitField0: 1 for width and 2 for height.
    point.bitField0 |= 1;
    point.width = 512;
    pointBuilder.G();
    point = (ScreenPoint) pointBuilder.b_3;
    point.bitField0 |= 2;
    point.height = 512;
    defaultRequest = (ScreenPoint) pointBuilder.L();
  }

  /**
   * Constructs the main request.
   * @param segmentInfo see {@link SegmentInfo}
   * @param clusterId not used
   * @param categoryLabel label of the category
   * @param rankingStrategy see {@link RankingStrategy}
   * @param nextPageToken the pagination token, must not be null
   */
  public static VisualExploreRequest buildRequest(SegmentInfo segmentInfo, int clusterId,
      @f.a.a_2 String categoryLabel, RankingStrategy rankingStrategy, ResultItem nextPageToken) {
    // The result count is fixed at 20. clusterId is never read, and categoryLabel only becomes the
    // filter text of the media spec built below.
    Optional<Integer> maxResultsOpt = Optional.of(20);
    // This check throws the same NullPointerException that Optional.of would throw on null, but it
    // throws before any builder is made.
    if (nextPageToken == null) {
      throw new NullPointerException();
    }
    Optional<ResultItem> paginationTokenOpt = Optional.of(nextPageToken);
    VisualExploreRequestBuilder builder = buildBaseRequest(segmentInfo, maxResultsOpt, paginationTokenOpt,
        rankingStrategy);

    int colorScheme = ColorScheme2.OPTION_2;
    builder.G();
    VisualExploreRequest request = (VisualExploreRequest) builder.b_3;
    // A zero constant is rejected like a null enum. Any other value k is stored as k - 1, so a
    // constant of 1 would be written as 0.
    if (colorScheme == 0) {
      throw new NullPointerException();
    }
    request.bitField0 |= 8;
    request.colorScheme = colorScheme - 1;

    // This replaces the render request that buildBaseRequest already set. The new one adds the
    // category label as filter text when it is non-null, and a second, video metadata entry.
    RenderRequest2 mediaSpec = buildMediaSpec(Optional.of(20), categoryLabel, true, false);
    builder.G();
    request = (VisualExploreRequest) builder.b_3;
    if (mediaSpec == null) {
      throw new NullPointerException();
    }
    request.renderRequest = mediaSpec;
    request.bitField0 |= 4;

    return (VisualExploreRequest) builder.L();
  }

  /**
   * Constructs the nearby historical request.
   * @param segmentInfo see {@link SegmentInfo}
   * @param maxNumResults not used, the request always asks for 20 results
   * @param paginationToken the pagination token, must not be null
   * @param rankingStrategy see {@link RankingStrategy}
   */
  public static VisualExploreRequest buildNearbyRequest(SegmentInfo segmentInfo, int maxNumResults,
        ResultItem paginationToken, RankingStrategy rankingStrategy) {
    Optional<Integer> maxResultsOpt = Optional.of(20);
    if (paginationToken == null) {
      throw new NullPointerException();
    }
    Optional<ResultItem> paginationTokenOpt = Optional.of(paginationToken);
    VisualExploreRequestBuilder builder = buildBaseRequest(segmentInfo, maxResultsOpt,
        paginationTokenOpt, rankingStrategy);

    // The same layout as buildRequest, but with a different color scheme constant, stored as its
    // value minus one.
    int colorScheme = ColorScheme2.OPTION_3;
    builder.G();
    VisualExploreRequest request = (VisualExploreRequest) builder.b_3;
    if (colorScheme == 0) {
      throw new NullPointerException();
    }
    request.bitField0 |= 8;
    request.colorScheme = colorScheme - 1;

    // This overwrites the base render request with an unfiltered, photo-only spec of 20 results.
    RenderRequest2 mediaSpec = buildMediaSpec(Optional.of(20), null, false, false);
    builder.G();
    request = (VisualExploreRequest) builder.b_3;
    if (mediaSpec == null) {
      throw new NullPointerException();
    }
    request.renderRequest = mediaSpec;
    request.bitField0 |= 4;

    return (VisualExploreRequest) builder.L();
  }

  /**
   * Constructs a default background request.
   * @param segmentInfo see {@link SegmentInfo}
   * @param ranking ranking algorithm
   */
  public static VisualExploreRequest buildDefaultRequest(SegmentInfo segmentInfo, RankingStrategy ranking) {
    // Both Optionals are absent, so the media spec gets no maxResults and the request gets no
    // pagination token. The raw casts make them fit the typed parameters.
    VisualExploreRequestBuilder builder = buildBaseRequest(segmentInfo, (Optional) Optional.absent(),
        (Optional) Optional.absent(), ranking);

    // This is the only request that keeps the render request from buildBaseRequest unchanged.
    int colorScheme = ColorScheme2.OPTION_4;
    builder.G();
    VisualExploreRequest request = (VisualExploreRequest) builder.b_3;
    if (colorScheme == 0) {
      throw new NullPointerException();
    }
    request.bitField0 |= 8;
    request.colorScheme = colorScheme - 1;

    return (VisualExploreRequest) builder.L();
  }

  /**
   * Constructs a media spec asking for 6 results.
   * @param fakeResults not used
   */
  public static RenderRequest2 createSearchParams(int fakeResults) {
    // The spec asks for 6 results, with no filter text and a single photo metadata entry.
    return buildMediaSpec(Optional.of(6), null, false, false);
  }

  /**
   * The result combines four parts, each marked with a bit in bitField0: the DESCRIPTION component
   * (2), the shared map state point (0x400), a RetryPolicy3 filter (0x80) and the layout (1).
   */
  private static RenderRequest2 buildMediaSpec(
      Optional<Integer> maxResults,
      @f.a.a_2 String filterStr,
      boolean includeVideo,
      boolean instagramMediaOnly) {
    RenderRequestBuilder2 renderRequestBuilder =
        (RenderRequestBuilder2) RenderRequest2.defaultInstance.a(br.e, null);

    ComponentSpecBuilder componentSpecBuilder =
        (ComponentSpecBuilder) ComponentSpec.defaultInstance.a(br.e, null);
    ComponentType label = ComponentType.DESCRIPTION;
    componentSpecBuilder.G();
    ComponentSpec componentSpec = (ComponentSpec) componentSpecBuilder.b_3;
    if (label == null) {
      throw new NullPointerException();
    }
    // When a() on the list returns false, the list is replaced by the result of bk.a before the
    // append. The photoMetadata and displayOptions lists below follow the same pattern.
    if (!componentSpec.componentTypes.a()) {
      componentSpec.componentTypes = bk.a(componentSpec.componentTypes);
    }
    // The list stores the enum's number, not the enum itself.
    componentSpec.componentTypes.d(label.number);
    renderRequestBuilder.G();
    RenderRequest2 renderRequest = (RenderRequest2) renderRequestBuilder.b_3;
    renderRequest.component = (ComponentSpec) componentSpecBuilder.L();
    renderRequest.bitField0 |= 2;

    ScreenPoint mapState = defaultRequest;
    renderRequestBuilder.G();
    renderRequest = (RenderRequest2) renderRequestBuilder.b_3;
    if (mapState == null) {
      throw new NullPointerException();
    }
    renderRequest.mapState = mapState;
    renderRequest.bitField0 |= 0x400;

    RetryPolicyBuilder3 retryPolicyBuilder =
        (RetryPolicyBuilder3) RetryPolicy3.defaultInstance.a(br.e, null);
    // An absent count leaves bit 2 clear and maxResults unset. This is the path
    // buildDefaultRequest takes.
    if (maxResults.isPresent()) {
      int intValue = maxResults.get();
      retryPolicyBuilder.G();
      RetryPolicy3 filter = (RetryPolicy3) retryPolicyBuilder.b_3;
      filter.bitField0 |= 2;
      filter.maxResults = intValue;
    }
    // Filter text is only written for a non-null label, and then it sets bit 4.
    if (filterStr != null) {
      retryPolicyBuilder.G();
      RetryPolicy3 filter = (RetryPolicy3) retryPolicyBuilder.b_3;
      String filterStr2 = filterStr;
      if (filterStr2 == null) {
        throw new NullPointerException();
      }
      filter.bitField0 |= 4;
      filter.filterText = filterStr2;
    }
    renderRequestBuilder.G();
    renderRequest = (RenderRequest2) renderRequestBuilder.b_3;
    // The filter is attached on every call, so a call with no count and no label still carries an
    // empty policy and sets bit 0x80.
    renderRequest.filter = (RetryPolicy3) retryPolicyBuilder.L();
    renderRequest.bitField0 |= 0x80;

    LayoutSpecBuilder layoutSpecBuilder = (LayoutSpecBuilder) LayoutSpec.DEFAULT_INSTANCE.a(br.e, null);

    layoutSpecBuilder.G();
    LayoutSpec layoutSpec = (LayoutSpec) layoutSpecBuilder.b_3;
    // Both layout flags are written as false on every call, whatever the boolean parameters are.
    layoutSpec.bitField0 |= 2;
    layoutSpec.instagramMediaOnly = false;

    layoutSpecBuilder.G();
    layoutSpec = (LayoutSpec) layoutSpecBuilder.b_3;
    layoutSpec.bitField0 |= 1;
    layoutSpec.enableVideoThumbnail = false;

    // The first metadata entry is always a non-panorama photo with the MEDIA_GUESSABLE_FIFE info
    // type.
    MediaType mediaType = MediaType.PHOTO;
    Boolean isPanorama = false;
    PhotoMetadataBuilder photoMetadataBuilder =
        (PhotoMetadataBuilder) PhotoMetadata.DEFAULT_INSTANCE.a(br.e, null);
    ExtraInfoType fifeType = ExtraInfoType.MEDIA_GUESSABLE_FIFE;
    photoMetadataBuilder.G();
    PhotoMetadata photoMetadata = (PhotoMetadata) photoMetadataBuilder.b_3;
    if (fifeType == null) {
      throw new NullPointerException();
    }
    photoMetadata.bitField0 |= 1;
    photoMetadata.infoType = fifeType.number;

    photoMetadataBuilder.G();
    photoMetadata = (PhotoMetadata) photoMetadataBuilder.b_3;
    photoMetadata.bitField0 |= 2;
    photoMetadata.isPanorama = isPanorama;

    photoMetadataBuilder.G();
    photoMetadata = (PhotoMetadata) photoMetadataBuilder.b_3;
    if (mediaType == null) {
      throw new NullPointerException();
    }
    photoMetadata.bitField0 |= 4;
    photoMetadata.mediaType = mediaType.number;

    layoutSpecBuilder.G();
    layoutSpec = (LayoutSpec) layoutSpecBuilder.b_3;
    if (!layoutSpec.photoMetadata.a()) {
      layoutSpec.photoMetadata = bk.a(layoutSpec.photoMetadata);
    }
    layoutSpec.photoMetadata.add((PhotoMetadata) photoMetadataBuilder.L());
    // Only buildRequest passes true here. Its list then holds two entries, photo first and video
    // second, while every other caller gets one photo entry.
    if (includeVideo) {
      MediaType mediaType2 = MediaType.VIDEO;
      PhotoMetadataBuilder videoPhotoMetdataBuilder =
          (PhotoMetadataBuilder) PhotoMetadata.DEFAULT_INSTANCE.a(br.e, null);
      ExtraInfoType videoFifeType = ExtraInfoType.MEDIA_GUESSABLE_FIFE;
      videoPhotoMetdataBuilder.G();
      PhotoMetadata videoPhotoMetadata = (PhotoMetadata) videoPhotoMetdataBuilder.b_3;
      if (videoFifeType == null) {
        throw new NullPointerException();
      }
      videoPhotoMetadata.bitField0 |= 1;
      videoPhotoMetadata.infoType = videoFifeType.number;

      // The video entry copies the photo entry's panorama value, which is false.
      boolean isPanoramaType = isPanorama;
      videoPhotoMetdataBuilder.G();
      videoPhotoMetadata = (PhotoMetadata) videoPhotoMetdataBuilder.b_3;
      videoPhotoMetadata.bitField0 |= 2;
      videoPhotoMetadata.isPanorama = isPanoramaType;

      videoPhotoMetdataBuilder.G();
      videoPhotoMetadata = (PhotoMetadata) videoPhotoMetdataBuilder.b_3;
      if (mediaType2 == null) {
        throw new NullPointerException();
      }
      videoPhotoMetadata.bitField0 |= 4;
      videoPhotoMetadata.mediaType = mediaType2.number;

      layoutSpecBuilder.G();
      layoutSpec = (LayoutSpec) layoutSpecBuilder.b_3;
      if (!layoutSpec.photoMetadata.a()) {
        layoutSpec.photoMetadata = bk.a(layoutSpec.photoMetadata);
      }
      layoutSpec.photoMetadata.add((PhotoMetadata) videoPhotoMetdataBuilder.L());
    }

    renderRequestBuilder.G();
    renderRequest = (RenderRequest2) renderRequestBuilder.b_3;
    renderRequest.layout = (LayoutSpec) layoutSpecBuilder.L();
    renderRequest.bitField0 |= 1;
    return (RenderRequest2) renderRequestBuilder.L();
  }

  /**
   * The builder is returned unbuilt so that callers can still set the color scheme and replace the
   * render request before building. Each field gets its presence bit: segment 2, render request 4,
   * pagination 0x20, ranking 64.
   */
  private static VisualExploreRequestBuilder buildBaseRequest(SegmentInfo segmentInfo,
      Optional<Integer> maxNumResults, Optional<ResultItem> paginationToken, RankingStrategy rankingStrategy) {
    VisualExploreRequestBuilder builder =
        (VisualExploreRequestBuilder) VisualExploreRequest.DEFAULT_INSTANCE.a(br.e, null);

    SegmentSpecBuilder segmentInfoBuilder = (SegmentSpecBuilder) SegmentSpec.DEFAULT_INSTANCE.a(br.e, null);
    segmentInfoBuilder.G();
    SegmentSpec segmentSpec = (SegmentSpec) segmentInfoBuilder.b_3;
    // A null segmentInfo throws here, before anything has been written to the request.
    if (segmentInfo == null) {
      throw new NullPointerException();
    }
    segmentSpec.segmentInfo = segmentInfo;
    segmentSpec.bitField0 |= 1;
    builder.G();
    VisualExploreRequest request = (VisualExploreRequest) builder.b_3;
    request.segment = (SegmentSpec) segmentInfoBuilder.L();
    request.bitField0 |= 2;

    builder.G();
    request = (VisualExploreRequest) builder.b_3;
    if (rankingStrategy == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 64;
    request.rankingStrategy = rankingStrategy.number;

    // This render request uses the caller's count. buildRequest and buildNearbyRequest later
    // replace it, so only buildDefaultRequest keeps it.
    RenderRequest2 mediaSpecBuilder = buildMediaSpec(maxNumResults, null, false, false);
    builder.G();
    request = (VisualExploreRequest) builder.b_3;
    if (mediaSpecBuilder == null) {
      throw new NullPointerException();
    }
    request.renderRequest = mediaSpecBuilder;
    request.bitField0 |= 4;

    // Six DisplayOptions are built, one flag each, every flag stored as its value minus one and
    // zero rejected. The order is FLAG_4, FLAG_7, FLAG_6, FLAG_2, FLAG_5, FLAG_8, and en.a
    // receives them in that order.
    int flag1 = DisplayFlag.FLAG_4;
    DisplayOptionsBuilder displayBuilder1 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder1.G();
    DisplayOptions displayOptions1 = (DisplayOptions) displayBuilder1.b_3;
    if (flag1 == 0) {
      throw new NullPointerException();
    }
    displayOptions1.bitField0 |= 1;
    displayOptions1.flag = flag1 - 1;
    DisplayOptions filterDisplayBuilder1 = (DisplayOptions) displayBuilder1.L();

    int flag2 = DisplayFlag.FLAG_7;
    DisplayOptionsBuilder displayBuilder2 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder2.G();
    DisplayOptions displayOptions2 = (DisplayOptions) displayBuilder2.b_3;
    if (flag2 == 0) {
      throw new NullPointerException();
    }
    displayOptions2.bitField0 |= 1;
    displayOptions2.flag = flag2 - 1;
    DisplayOptions filterDisplayBuilder2 = (DisplayOptions) displayBuilder2.L();

    int flag3 = DisplayFlag.FLAG_6;
    DisplayOptionsBuilder displayBuilder3 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder3.G();
    DisplayOptions displayOptions3 = (DisplayOptions) displayBuilder3.b_3;
    if (flag3 == 0) {
      throw new NullPointerException();
    }
    displayOptions3.bitField0 |= 1;
    displayOptions3.flag = flag3 - 1;
    DisplayOptions filterDisplayBuilder3 = (DisplayOptions) displayBuilder3.L();

    int flag4 = DisplayFlag.FLAG_2;
    DisplayOptionsBuilder displayBuilder4 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder4.G();
    DisplayOptions displayOptions4 = (DisplayOptions) displayBuilder4.b_3;
    if (flag4 == 0) {
      throw new NullPointerException();
    }
    displayOptions4.bitField0 |= 1;
    displayOptions4.flag = flag4 - 1;
    DisplayOptions filterDisplayBuilder4 = (DisplayOptions) displayBuilder4.L();

    int flag5 = DisplayFlag.FLAG_5;
    DisplayOptionsBuilder displayBuilder5 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder5.G();
    DisplayOptions displayOptions5 = (DisplayOptions) displayBuilder5.b_3;
    if (flag5 == 0) {
      throw new NullPointerException();
    }
    displayOptions5.bitField0 |= 1;
    displayOptions5.flag = flag5 - 1;
    DisplayOptions filterDisplayBuilder5 = (DisplayOptions) displayBuilder5.L();

    int flag6 = DisplayFlag.FLAG_8;
    DisplayOptionsBuilder displayBuilder6 =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayBuilder6.G();
    DisplayOptions displayOptions6 = (DisplayOptions) displayBuilder6.b_3;
    if (flag6 == 0) {
      throw new NullPointerException();
    }
    displayOptions6.bitField0 |= 1;
    displayOptions6.flag = flag6 - 1;

    Iterable iterable = en.a(filterDisplayBuilder1, filterDisplayBuilder2,
        filterDisplayBuilder3, filterDisplayBuilder4, filterDisplayBuilder5,
        (DisplayOptions) displayBuilder6.L());
    builder.G();
    request = (VisualExploreRequest) builder.b_3;
    if (!request.displayOptions.a()) {
      request.displayOptions = bk.a(request.displayOptions);
    }
    // Appends all display options; on a null element the already appended ones are removed again.
    List displayOptions = request.displayOptions;
    // Three append paths follow, picked by the runtime type of the iterable: cn, dq, or any other.
    bt.a(iterable);
    if (iterable instanceof cn) {
      List elements = ((cn) iterable).c();
      cn lazyList = (cn) displayOptions;
      // The starting size is taken before appending, so a rollback removes only the entries this
      // call added.
      int size = displayOptions.size();
      for (Object element : elements) {
        if (element == null) {
          int newSize = lazyList.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int index = lazyList.size() - 1; index >= size; index--) {
            lazyList.remove(index);
          }
          throw new NullPointerException(message);
        }
        // Elements of type q go through lazyList.a, and all others go through add.
        if (element instanceof q) {
          lazyList.a((q) element);
          continue;
        }
        lazyList.add((String) element);
      }
    } else if (iterable instanceof dq) {
      // A dq iterable is appended in one addAll, with no per-element null check in this method.
      displayOptions.addAll((Collection) iterable);
    } else {
      // This pre-sizes an ArrayList for the incoming elements. It casts the iterable to Collection
      // to read its size.
      if (displayOptions instanceof ArrayList) {
        ArrayList arrayList = (ArrayList) displayOptions;
        int size = displayOptions.size();
        arrayList.ensureCapacity(((Collection) iterable).size() + size);
      }
      // For example, starting from an empty list with a null third element: two options are
      // appended, the message reads "Element at index 2 is null.", and then indices 1 and 0 are
      // removed, leaving the list empty again.
      int size = displayOptions.size();
      for (Object element : iterable) {
        if (element == null) {
          int newSize = displayOptions.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          // Removal runs from the end down to the recorded size, so entries that were present
          // before this call are kept.
          for (int index = displayOptions.size() - 1; index >= size; index--) {
            displayOptions.remove(index);
          }
          throw new NullPointerException(message);
        }
        displayOptions.add(element);
      }
    }

    // An absent token leaves bit 0x20 clear, as in buildDefaultRequest. The two paging builders
    // always pass a present token.
    if (paginationToken.isPresent()) {
      ResultItem rItem = paginationToken.get();
      builder.G();
      request = (VisualExploreRequest) builder.b_3;
      if (rItem == null) {
        throw new NullPointerException();
      }
      request.paginationToken = rItem;
      request.bitField0 |= 0x20;
    }

    // The caller must build the returned builder itself. buildBaseRequest never builds it.
    return builder;
  }
}
