/*
 * Sends visual-explore RPCs and turns their responses into display models. sendRequest wraps one
 * RPC in a future that is handed to RequestCallback, and cancelling that future cancels the call.
 * The static parse methods read the response's results list, substituting protobuf default
 * instances for absent sub-messages, to produce titles, open-now flags, request infos, clusters or
 * a photo collection. requestState holds the current request kind.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.explore.visual.cluster.Cluster;
import com.google.android.apps.gmm.explore.visual.cluster.ClusterValue;
import com.google.android.apps.gmm.explore.visual.cluster.Element;
import com.google.android.apps.gmm.explore.visual.cluster.ExploreRequestInfoValue;
import com.google.android.apps.gmm.explore.visual.cluster.GroupingMetadata;
import com.google.android.apps.gmm.explore.visual.cluster.Photo;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollectionValue;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.VisualExplorePhotosRpcFactory;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.au.proto.model.MediaInfo;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.api.model.ResultDetails;
import com.google.maps.entity.ResultHeader;
import com.google.maps.entity.ResultItem;
import com.google.maps.entity.ResultItemBuilder;
import com.google.maps.entity.ViewBounds;
import com.google.maps.fuel.ResultPhoto;
import com.google.maps.fuel.VisualExploreRequest;
import com.google.maps.fuel.VisualExploreResponse;
import com.google.maps.fuel.VisualExploreResult;

import java.util.concurrent.Executor;

/**
 * Explorer class responsible for making requests to visual explore service.
 */
public class ExploreRequester {
  public static final ResultItem DEFAULT_PHOTO_REQUEST;
  public static final ResultItem DEFAULT_CLUSTER_REQUEST;

  static {
    // Both defaults carry the default header; the header case is 1 for photos and 2 for clusters.
    ResultItemBuilder photoBuilder =
        (ResultItemBuilder) (bl) ResultItem.DEFAULT_INSTANCE.a(br.e, null);
    ResultHeader photoHeader = ResultHeader.DEFAULT_INSTANCE;
    photoBuilder.G();
    ResultItem photoRequest = (ResultItem) photoBuilder.b_3;
    if (photoHeader == null) {
      throw new NullPointerException();
    }
    photoRequest.header = photoHeader;
    photoRequest.headerCase = 1;
    DEFAULT_PHOTO_REQUEST = (ResultItem) (bk) photoBuilder.L();
    ResultItemBuilder clusterBuilder =
        (ResultItemBuilder) (bl) ResultItem.DEFAULT_INSTANCE.a(br.e, null);
    ResultHeader clusterHeader = ResultHeader.DEFAULT_INSTANCE;
    clusterBuilder.G();
    ResultItem clusterRequest = (ResultItem) clusterBuilder.b_3;
    if (clusterHeader == null) {
      throw new NullPointerException();
    }
    clusterRequest.header = clusterHeader;
    clusterRequest.headerCase = 2;
    DEFAULT_CLUSTER_REQUEST = (ResultItem) (bk) clusterBuilder.L();
  }

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/explore/visual/b/ak");
  private final Executor executor;
  /**
   * Starts as the default photo request with loading off, and is read by hasPendingRequest.
   */
  public RequestState requestState;
  private final VisualExplorePhotosRpcFactory networkService;

  @f.b.a_2
  public ExploreRequester(Executor executor, VisualExplorePhotosRpcFactory service) {
    this.requestState =
        new RequestStateBuilder()
            .setRequestType(DEFAULT_PHOTO_REQUEST)
            .setLoading(Boolean.valueOf(false))
            .build();
    this.executor = executor;
    this.networkService = service;
  }

  /** Sends a request and notifies the callback handler when either a response or failure. */
  final <T> cc<T> sendRequest(final VisualExploreRequest request,
      ao<VisualExploreResponse, T> mapper) {
    // The future goes to RequestCallback together with the request and the mapper; this method
    // itself never completes it.
    final cx future = new cx<>();
    final RpcCall call =
        networkService
            .createCaller()
            .send(
            request,
            new RequestCallback(this, request, future, mapper),
            this.executor);

    // Runs on the executor once the future finishes in any way, but only a cancellation is
    // forwarded. For example, a caller cancelling the returned future cancels the RPC call.
    future.a(() -> {
      if (future.isCancelled()) {
        call.cancel();
      }

    }, this.executor);

    return future;
  }

  /** Returns whether the request state has its values set and is active. */
  final boolean hasPendingRequest() {
   // All three conditions must hold: a request type, a request and the active flag.
   return requestState.getRequestType() != null && requestState.getRequest() != null
       && requestState.isActive();
  }

  /**
   * Returns true if the first result of the response has its details data flagged as present.
   */
  static boolean hasResults(VisualExploreResponse response) {
    // An empty result list returns false. Otherwise the answer is bit 2 of the first result's
    // details bitField0: bitField0 = 3 has that bit and returns true, while bitField0 = 1 returns
    // false.
    if (response.results.size() > 0) {
      ResultDetails firstDetails = response.results.get(0).details;
      if (((firstDetails == null ? ResultDetails.DEFAULT_INSTANCE : firstDetails).bitField0 & 2)
          == 2) {
        return true;
      }
    }
    return false;
  }

  /** Sets the title of the record for display. */
  static void parseTitle(VisualExploreResponse response, ResultConsumer callback) {
    // Callers must ensure there is at least one result, since get(0) throws on an empty list.
    ResultDetails firstDetails = response.results.get(0).details;
    callback.accept(
        (firstDetails == null ? ResultDetails.DEFAULT_INSTANCE : firstDetails).title);
  }

  /** Reports whether the first result is open, or false when there are no results. */
  static void parseOpenNow(VisualExploreResponse response, ResultConsumer callback) {
    if (!response.results.isEmpty()) {
      ResultDetails firstDetails = response.results.get(0).details;
      // Open means not closed. A result without details is read from the default instance's closed
      // value.
      callback.accept(Boolean.valueOf(
          !(firstDetails == null ? ResultDetails.DEFAULT_INSTANCE : firstDetails).closed));
    } else {
      // An empty result list is reported as not open.
      callback.accept(Boolean.valueOf(false));
    }
  }

  /** Builds a list of components from the supplied response. */
  static final en parseOpenNowResult(final VisualExploreResponse response) {
    eh clustersBuilder = en.g();
    // Produces one entry per result, in response order, with no filtering. A missing photo, media
    // info or details falls back to the default instance, so every result yields an item.
    for (VisualExploreResult record : response.results) {
      String placeName =
          (record.photo == null ? ResultPhoto.DEFAULT_INSTANCE : record.photo).name;
      MediaInfo place = (record.photo == null ? ResultPhoto.DEFAULT_INSTANCE : record.photo).info;
      if (place == null) {
        place = MediaInfo.DEFAULT_INSTANCE;
      }
      com.google.ag.q location =
          (record.details == null ? ResultDetails.DEFAULT_INSTANCE : record.details).payload;
      clustersBuilder.b(new ExploreRequestInfoValue(placeName, place, location));
    }

    return (en) clustersBuilder.a();
  }

  /** Builds a list of clusters from the supplied response. */
  static final en<Cluster> parseClusters(final VisualExploreResponse stepResponse) {
    eh<Cluster> clustersBuilder = en.g();
    for (VisualExploreResult record : stepResponse.results) {
      // Results whose photo PhotoFactory cannot convert are dropped, so the cluster list can be
      // shorter than the result list; order is kept.
      Optional<Photo> photo = PhotoFactory.fromProto(record.photo == null
          ? ResultPhoto.DEFAULT_INSTANCE
          : record.photo);
      Optional clusterOptional;
      if (!photo.isPresent()) {
        clusterOptional = Optional.absent();
      } else {
        ResultDetails details =
            record.details == null ? ResultDetails.DEFAULT_INSTANCE : record.details;
        // A missing center or bounds falls back to the default instance. The center's coordinates
        // are read as degrees by setLatLngDegrees.
        double latitude =
            (details.center == null ? LatLngPoint.DEFAULT_INSTANCE : details.center).latitude;
        double longitude =
            (details.center == null ? LatLngPoint.DEFAULT_INSTANCE : details.center).longitude;
        WorldPoint point = new WorldPoint();
        point.setLatLngDegrees(latitude, longitude);
        LatLngBounds2 bounds = new LatLngBounds2(
            details.bounds == null ? ViewBounds.DEFAULT_INSTANCE : details.bounds);
        // details.count is passed through unchanged as the cluster's count.
        clusterOptional =
            Optional.of(new ClusterValue(point, bounds, photo.get(), details.count));
      }

      if (clusterOptional.isPresent()) {
        clustersBuilder.b((Cluster) clusterOptional.get());
      }
    }

    return (en)clustersBuilder.a();
  }

  /** Builds a {@link PhotosCollection} from the element tree of the response. */
  static final PhotosCollection parseElementTree(final VisualExploreResponse protoResponse) {
    // Each result is mapped through ElementFactory.fromProto, and the mapped results form the list
    // of root candidates.
    ao elementMapper = (ao<VisualExploreResult, Element>) ElementFactory::fromProto;
    ce<VisualExploreResult> results = protoResponse.results;
    if (results == null) {
      throw new NullPointerException();
    }
    if (elementMapper == null) {
      throw new NullPointerException();
    }
    en<Element> rootNodes = en.a(new gz(results, elementMapper));
    if (rootNodes.isEmpty()) {
      // With no roots the result is an empty collection: first argument true, size 0, no photos,
      // last argument false.
      en<Photo> noPhotos = en.c();
      return new PhotosCollectionValue(
          true,
          noPhotos.size(),
          noPhotos,
          false);
    } else {
      // Assume first item is root.
      if (rootNodes.size() > 1) {
        LogUtil.logMessage("Found multiple roots in element tree");
      }

      // Extra roots are only logged, and everything after the first is ignored.
      Element root = (Element) rootNodes.get(0);
      Optional<GroupingMetadata> metadata = root.getGroupingMetadata();
      // Without grouping metadata the root still yields its photos, but the first flag is false,
      // the cluster size is 0 and the last flag is false. With metadata, the last flag is the
      // negation of isLastPage, so a page that is not the last gives true.
      PhotosCollection 
          photos =
          new PhotosCollectionValue(
              metadata.isPresent(),
              metadata.isPresent() ?             // clusterSize
                  root.getGroupingMetadata().get().getClusterSize() : 0,
              PhotosCollection.collectPhotos(en.a(root)),     // children
              metadata.isPresent() ?
                  !root.getGroupingMetadata().get().isLastPage() : false
              );

      return photos;
    }
  }
}
