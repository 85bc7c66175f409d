/*
 * Indexes downloaded offline regions as GeoShape items in the app index. indexDocument requires a
 * client, a region in an active state and a real account with a name. It asks the covering backend
 * for exactly one bounding segment of the region's area. It then uploads a GeoShape action
 * carrying the region's name, its view URL, the box and the account name. indexRegion passes a
 * region's view URL to the client's enable call. Both methods attach the shared no-op callback, so
 * their results are not observed.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.util.Base64;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder;
import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.android.libraries.gcoreclient.appindexing.api.BuilderFactory;
import com.google.common.c.gb;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentResponse;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 *  Indexes the entities corresponding to whole downloaded {@code OfflineRegion}s as geolocated data
 *  items.
 */
public class OfflineAppIndexer {
  /**
   * indexDocument skips regions in any state outside this set; states that are mid-update still
   * count as active.
   */
  public static final gb<RegionDownloadState> activeStates = gb.a(
      RegionDownloadState.COMPLETE,
      RegionDownloadState.TO_BE_UPDATED,
      RegionDownloadState.UPDATING,
      RegionDownloadState.FINALIZING_UPDATING,
      RegionDownloadState.COMPLETE_BUT_NOT_YET_ACTIVE);

  private final CoveringBackend backend;
  private final BuilderFactory indexApi;

  /**
   * Null until assigned elsewhere; each method here reads it once into a local and does nothing
   * when it is null.
   */
  @Nullable public TaskClient client;

  /**
   * One instance serves as both the success and the cancel listener for every call this class
   * makes.
   */
  public final NoOpCallback callback = new NoOpCallback();

  @Inject
  public OfflineAppIndexer(
      CoveringBackend backend, BuilderFactory indexApi) {
    this.backend = backend;
    this.indexApi = indexApi;
  }

  /** Stage indexing of the given document, if {@code client} is available. */
  public void indexDocument(OfflineRegion docAsRegion, @Nullable AccountId account) {
    // Indexing needs an index client, a region in an active state and a real account.
    TaskClient taskClient = client;
    if (taskClient == null || !activeStates.contains(docAsRegion.getRegionState())
        || AccountId.isPlaceholder(account)) {
      return;
    }
    String accountName = AccountId.getAccountName(account);
    // A non-placeholder account without a name is skipped as well.
    if (accountName == null) {
      return;
    }
    Payload2 area = docAsRegion.getProto().area;
    // Exactly one segment is required; if the backend returns none or more than one, the region is
    // not indexed and nothing is logged.
    SegmentResponse exteriorCovering =
        backend.exteriorCovering(area == null ? Payload2.DEFAULT_INSTANCE : area, 1);
    if (exteriorCovering.segments.size() != 1) {
      return;
    }
    IndexableBuilder actionBuilder =
        indexApi
            .newAction("GeoShape")
            .setName(docAsRegion.getProto().name)
            .setUrl(regionViewUrl(docAsRegion.getProto().payload));
    Segment outExtent = exteriorCovering.segments.get(0);
    LatLng2 max =
        LatLng2.fromProto(
            outExtent.end == null
                ? Coordinates.DEFAULT_INSTANCE
                : outExtent.end);
    if (max == null) {
      throw new NullPointerException();
    }
    LatLng2 min =
        LatLng2.fromProto(
            outExtent.start == null
                ? Coordinates.DEFAULT_INSTANCE
                : outExtent.start);
    if (min == null) {
      throw new NullPointerException();
    }
    // The corners are built as in DocumentChunkRequest: south takes the start latitude with the
    // end longitude, and north takes the end latitude with the start longitude.
    LatLng2 south = new LatLng2(min.latitude, max.longitude);
    LatLng2 north = new LatLng2(max.latitude, min.longitude);

    String southCorner = south.toPointString();
    String northCorner = north.toPointString();
    StringBuilder str =
        new StringBuilder(
                String.valueOf(southCorner).length() + 1 + String.valueOf(northCorner).length())
            .append(southCorner).append(" ").append(northCorner);
    String corners = str.toString();

    // The account name goes into the item's metadata, which ties each region item to its account.
    taskClient
        .upload(
            actionBuilder
                .addStrings("box", corners)
                .setMetadata(indexApi.newMetadata().newBuilder().setAccountName(accountName))
                .build())
        .addOnSuccessListener(callback)
        .addOnCanceledListener(callback);
  }

  /** Passes the URL of the given region to the index client, if {@code client} is available. */
  public void indexRegion(q regionId) {
    TaskClient taskClient = client;
    if (taskClient != null) {
      taskClient.enable(regionViewUrl(regionId)).addOnSuccessListener(callback)
          .addOnCanceledListener(callback);
    }
  }

  /**
   * Copies the id's bytes and appends them Base64-encoded with URL_SAFE to a fixed prefix.
   * Example: bytes 0xFB 0xFF give the characters -_8=, because URL_SAFE only swaps + and / for -
   * and _ and keeps the = padding.
   */
  private static String regionViewUrl(q regionId) {
    int size = regionId.a();
    byte[] bytes;
    if (size == 0) {
      bytes = bt.a;
    } else {
      bytes = new byte[size];
      regionId.b(bytes, 0, 0, size);
    }
    return "https://www.google.com/maps/offline/region/view/"
        + Base64.encodeToString(bytes, Base64.URL_SAFE);
  }
}
