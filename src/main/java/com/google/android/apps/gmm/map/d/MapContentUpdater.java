/*
 * Decides when the visible map content is worth reporting, and reports it. run() gathers the tiles
 * behind the current label placement and passes them to the executor for one of two paths, chosen
 * by the map state's reporting flag. Both paths call checkReportNeeded, which compares the camera,
 * settings, map type and tile keys with a snapshot kept in the last* fields and reportedKeys. Only
 * reportMapContent rewrites that snapshot, counts promoted POIs, builds ParkingRecommendations and
 * a NewsFeed, and posts a CompiledRouteData on the event bus. Every method that reads or writes
 * the snapshot or the session token is synchronized on this instance.
 */
package com.google.android.apps.gmm.map.d;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ca;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapTypes;
import com.google.android.apps.gmm.map.api.labels.LabelPlacement;
import com.google.android.apps.gmm.map.camera.PlacementObserver;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.events.CompiledRouteData;
import com.google.android.apps.gmm.map.label.PlacementGroups;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.events.CounterEvents;
import com.google.android.gms.clearcut.i_2;
import com.google.common.a.ba;
import com.google.common.logging.CodedLevel;
import com.google.common.logging.LogLevel;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.place.PostalAddress;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.ParkingRecommendations;
import com.google.maps.proto.ParkingRecommendationsBuilder;
import com.google.maps.proto.TileData;
import com.google.maps.proto.TilePriority;
import com.google.maps.proto.TileStatus;
import com.google.maps.entity.CollectionRef;
import com.google.maps.entity.CollectionRefBuilder;
import com.google.maps.entity.NewsCollectionKind;
import com.google.maps.entity.NewsCollectionStatus;
import com.google.maps.entity.NewsCollectionSummary;
import com.google.maps.entity.NewsCollectionSummaryBuilder;
import com.google.maps.entity.NewsFeed;
import com.google.maps.entity.NewsFeedBuilder;
import com.google.maps.proto.panorama.MapType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class MapContentUpdater implements PlacementObserver, Runnable {

  /**
   * The current session token.
   */
  @f.a.a_2
  private PostalAddress sessionToken;

  /**
   * The camera target in the last report generated.  Compared to determine whether the
   * viewport has moved since then.
   */
  @f.a.a_2
  private WorldPoint lastOrigin = null;

  /**
   * The zoom level in the last report generated.  Compared to determine whether the zoom
   * has changed since then.
   */
  private float lastZoom = 0.0f;

  /**
   * The session token during the last report generated.
   */
  @f.a.a_2
  private PostalAddress lastSessionToken = null;

  /**
   * The map type in the last report generated.  Compared to determine whether the map type
   * has changed since then.
   */
  @f.a.a_2
  private MapType lastMapType = null;

  /**
   * The set of mutators active during the last report.  Compared to determine whether the
   * set of overlays has changed since then.
   */
  @f.a.a_2
  private Set<MapMutator> lastMutators = null;

  /**
   * The keys of all tiles included in the most recent report.  Compared to the tiles
   * currently present to decide whether a new report is needed.
   */
  private final Set<MapContentKey> reportedKeys = new HashSet<>();

  /**
   * Each get() on these Lazy providers is repeated throughout, so map state and camera are read
   * fresh at every check rather than cached here.
   */
  private final Lazy<MapController> mapDataProvider;
  private final Lazy<MapCamera> engineProvider;
  /**
   * Despite its name, this is the EventBus that receives each CompiledRouteData posted by
   * reportMapContent.
   */
  private final EventBus timeSource;
  /**
   * run() hands all reporting and counting work to this executor, so the synchronized methods run
   * there rather than on the caller of run().
   */
  private final Executor executor;
  private final AnalyticsLogger clearcutLogger;

  @f.b.a_2
  public MapContentUpdater(Lazy<MapController> mapDataProvider,
      Lazy<MapCamera> engineProvider,
      EventBus timeSource, AnalyticsLogger clearcutLogger,
      Executor executor) {
    new ArrayList<>();
    this.mapDataProvider = mapDataProvider;
    this.engineProvider = engineProvider;
    this.timeSource = timeSource;
    this.executor = executor;
    this.clearcutLogger = clearcutLogger;
  }

  /**
   * Update the session token with a new value.
   */
  public final synchronized void setSessionToken(@f.a.a_2 PostalAddress session) {
    // Takes effect at the next check: a token that differs from lastSessionToken makes
    // checkReportNeeded return MAP_CONTENT_SETTINGS_CHANGED.
    sessionToken = session;
  }

  /**
   * Placement callbacks start no work here; tiles are gathered only when run() is invoked.
   */
  @Override
  public final void onPlacement(LabelPlacement labels) {
    // no op
  }

  /**
   * Return the set of mutators that are currently active.
   */
  private final Set<MapMutator> activeMutators() {
    // A fresh set is built on every call from four map state flags, and it is empty when no
    // overlay is on. checkReportNeeded compares it with lastMutators, and reportMapContent stores
    // it and applies each member to the parking builder.
    Set<MapMutator> mutators = new HashSet<>();
    if (mapDataProvider.get().viewHolder.getView().getMapState().isBicyclingEnabled()) {
      mutators.add(MapMutator.BICYCLING_MUTATOR);
    }
    if (mapDataProvider.get().viewHolder.getView().getMapState().isTrafficEnabled()) {
      mutators.add(MapMutator.TRAFFIC_MUTATOR);
    }
    if (mapDataProvider.get().viewHolder.getView().getMapState().isTransitEnabled()) {
      mutators.add(MapMutator.TRANSIT_MUTATOR);
    }
    if (mapDataProvider.get().viewHolder.getView().getMapState().isTerrainEnabled()) {
      mutators.add(MapMutator.TERRAIN_MUTATOR);
    }
    return mutators;
  }

  /**
   * Returns the reason why a new report is needed, or null if the last report still
   * describes the current map content.
   */
  @f.a.a_2
  private final CodedLevel checkReportNeeded(MapCamera camera, List<TileData> tiles) {
    // The checks run in a fixed order, and the first match decides the reason. reportMapContent
    // sets lastOrigin together with every other snapshot field, so a null lastOrigin means no
    // report has been made yet. This also means lastOrigin is non-null when the distances are
    // computed further down.
    if (lastOrigin == null) {
      return LogLevel.MAP_CONTENT_INITIAL;
    } else if (!ba.a(lastSessionToken, sessionToken)) {
      return LogLevel.MAP_CONTENT_SETTINGS_CHANGED;
    } else if (!ba.a(lastMutators, activeMutators())) {
      return LogLevel.MAP_CONTENT_SETTINGS_CHANGED;
    } else if (!ba.a(lastMapType,
        mapDataProvider.get().viewHolder.getView().getMapState().isSatellite()
        ? MapType.SATELLITE : MapType.MAP)) {
      return LogLevel.MAP_CONTENT_MAP_TYPE_CHANGED;
    }

    WorldPoint origin = camera.eyePoint;
    float zoom = camera.position.zoom;
    // A zoom change below one whole level is ignored: going from 14.2 to 15.1 gives 0.9 and no
    // report, while 14.2 to 15.2 gives 1.0 and a report.
    if (Math.abs(lastZoom - zoom) >= 1.0) {
      return LogLevel.MAP_CONTENT_ZOOM_CHANGED;
    }

    // Distances from the last origin, in pixels
    double distLng = Math.abs(origin.x - lastOrigin.x)
        / (camera.zoom / (camera.focalLength * camera.height));
    double distLat = Math.abs(origin.y - lastOrigin.y)
        / (camera.zoom / (camera.focalLength * camera.height));
    // Each axis distance is the world offset divided by camera.zoom / (focalLength * height),
    // which puts it in the same units as camera.width and camera.height. Moving a full viewport
    // width or height on either axis always triggers a report.
    if (distLng >= camera.width || distLat >= camera.height) {
      return LogLevel.MAP_CONTENT_VIEWPORT_MOVED;
    }
    // This is the area the old and new viewports still share. With width 1000 and height 800,
    // moving 300 by 200 leaves 700 * 600 = 420000, above the half-area 400000, so no report.
    // Moving 300 by 300 leaves 700 * 500 = 350000, which triggers one.
    double overlap = (camera.height - distLat) * (camera.width - distLng);
    if (overlap <= (double) camera.height * camera.width * 0.5) {
      return LogLevel.MAP_CONTENT_VIEWPORT_MOVED;
    }

    // Only tiles that are new relative to reportedKeys count here; tiles that dropped out since
    // the last report do not trigger one. An empty list passes this loop, so the result is null
    // once every earlier check has passed.
    for (TileData tileData : tiles) {
      if (!reportedKeys.contains(MapContentKey.fromTile(tileData))) {
        return LogLevel.MAP_CONTENT_NEW_TILES;
      }
    }
    return null;
  }

  /**
   * If the current map content differs from the last report, remembers the current state
   * and posts a report of the map content.
   */
  final synchronized void reportMapContent(final List<TileData> tiles) {
    // The steps run in this order: check, store the snapshot, count, build the messages, post.
    // Because the snapshot is stored before posting, the next call compares against this report
    // even if posting fails.
    CodedLevel reportReason = checkReportNeeded(engineProvider.get(), tiles);
    if (reportReason != null) {
      // Collect current map configuration
      Set<MapMutator> mutators = activeMutators();
      // Each active mutator writes its settings into this builder; the built message becomes the
      // ParkingRecommendations carried by the posted event.
      ParkingRecommendationsBuilder builder =
          (ParkingRecommendationsBuilder) ParkingRecommendations.DEFAULT_INSTANCE.a(br.e, null);
      for (MapMutator mutator : mutators) {
        mutator.applyTo(builder);
      }

      MapCamera camera = engineProvider.get();
      // The eye point's coordinates are copied into a new WorldPoint instead of keeping the
      // camera's own instance as the snapshot.
      this.lastOrigin = new WorldPoint(camera.eyePoint.x, camera.eyePoint.y, camera.eyePoint.z);
      this.lastZoom = engineProvider.get().position.zoom;
      this.lastSessionToken = sessionToken;
      MapType mapType = MapType.MAP;
      if (mapDataProvider.get().viewHolder.getView().getMapState().isSatellite()) {
        mapType = MapType.SATELLITE;
      }
      this.lastMapType = mapType;
      this.lastMutators = mutators;
      // The key set is replaced, not merged, so after this it holds exactly the keys of the tiles
      // in this report.
      reportedKeys.clear();
      for (TileData tile : tiles) {
        reportedKeys.add(MapContentKey.fromTile(tile));
      }
      int contentState = hasPromotedPoi(tiles) ? ContentState.STATE_ENABLED : ContentState.STATE_DISABLED;
      ClearcutCounter counter = (ClearcutCounter) clearcutLogger.getCounter(CounterEvents.MAP_CONTENT);
      // STATE_ENABLED (1) maps to index 0 and STATE_DISABLED (2) maps to index 1; when the counter
      // has no logger, nothing is counted.
      int index = ContentState.toIndex(contentState);
      i_2 logger = counter.counter;
      if (logger != null) {
        logger.a(index, 1L);
      }

      EventBus eventBus = timeSource;
      SegmentInfo legacyTileInfo = mapDataProvider.get().getLegacyTileInfo();
      ParkingRecommendations d = (ParkingRecommendations) builder.L();

      // The feed gets one base entry: TRANSIT if transit is on, else DRIVING if traffic is on,
      // else EXPLORE. It then gets one more entry for each of terrain, bike, satellite and indoor
      // that applies. For example, transit and traffic on with satellite gives TRANSIT then
      // SATELLITE. Each block sets presence bit 1 and the content type number on a new
      // CollectionRef and appends it to mapContents.
      NewsFeedBuilder newsBuilder = (NewsFeedBuilder) NewsFeed.DEFAULT_INSTANCE.a(br.e, null);
      if (mapDataProvider.get().viewHolder.getView().getMapState().isTransitEnabled()) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_TRANSIT;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      } else if (mapDataProvider.get().viewHolder.getView().getMapState().isTrafficEnabled()) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_DRIVING;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      } else {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_EXPLORE;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      if (mapDataProvider.get().viewHolder.getView().getMapState().isTerrainEnabled()) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_TERRAIN;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      if (mapDataProvider.get().viewHolder.getView().getMapState().isBicyclingEnabled()) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_BIKE;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      if (mapDataProvider.get().viewHolder.getView().getMapState().isSatellite()) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_SATELLITE;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      // An indoor entry is added only when indoor state exists and has an active building; either
      // one being null skips it.
      if (mapDataProvider.get().indoorState != null
          && mapDataProvider.get().indoorState.getActiveBuilding() != null) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = NewsCollectionStatus.MAP_CONTENT_INDOOR;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      // The summary stores its kind minus one, the same offset that ContentState.toIndex applies,
      // and it is appended to summaries rather than to mapContents.
      if (mapDataProvider.get().summaryEnabled) {
        NewsCollectionSummaryBuilder summaryBuilder =
            (NewsCollectionSummaryBuilder) NewsCollectionSummary.DEFAULT_INSTANCE.a(br.e, null);
        int kind = NewsCollectionKind.ENABLED;
        summaryBuilder.G();
        NewsCollectionSummary summary = (NewsCollectionSummary) summaryBuilder.b_3;
        if (kind == 0) {
          throw new NullPointerException();
        }
        summary.hasBits |= 1;
        int kindIndex = kind - 1;
        if (kind == 0) {
          throw null;
        }
        summary.kind = kindIndex;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.summaries.a()) {
          feed.summaries = bk.a(feed.summaries);
        }
        feed.summaries.add((NewsCollectionSummary) summaryBuilder.L());
      }
      // The controller's own content type is appended whatever the flags above produced, so it can
      // repeat a type already in the list; only UNKNOWN_MAP_CONTENT_TYPE is left out.
      if (mapDataProvider.get().mapContentType != NewsCollectionStatus.UNKNOWN_MAP_CONTENT_TYPE) {
        CollectionRefBuilder collectionBuilder =
            (CollectionRefBuilder) CollectionRef.DEFAULT_INSTANCE.a(br.e, null);
        NewsCollectionStatus contentType = mapDataProvider.get().mapContentType;
        collectionBuilder.G();
        CollectionRef collection = (CollectionRef) collectionBuilder.b_3;
        if (contentType == null) {
          throw new NullPointerException();
        }
        collection.hasBits |= 1;
        collection.mapContentType = contentType.number;
        newsBuilder.G();
        NewsFeed feed = (NewsFeed) newsBuilder.b_3;
        if (!feed.mapContents.a()) {
          feed.mapContents = bk.a(feed.mapContents);
        }
        feed.mapContents.add((CollectionRef) collectionBuilder.L());
      }
      NewsFeed news = (NewsFeed) newsBuilder.L();

      // The event carries the same tile list that run() built, together with the reason found at
      // the start of this call.
      eventBus.post(new CompiledRouteData(reportReason, legacyTileInfo, mapType, d, tiles, news));
    }
  }

  /**
   * If the current map content differs from the last report, counts whether it contains a
   * promoted POI for the current map type.
   */
  final synchronized void logPromotedPoiCounters(final List<TileData> tiles) {

    // Unlike reportMapContent, this method never updates the snapshot fields or reportedKeys. Its
    // checks therefore always compare against the last full report, and they return
    // MAP_CONTENT_INITIAL as long as none has been made.
    int i = mapDataProvider.get().viewHolder.getView().getMapState().getMapType();

    // The NONE map type is tested first, so for it checkReportNeeded is never evaluated.
    if (i != MapTypes.NONE && checkReportNeeded(engineProvider.get(), tiles) != null) {
      int contentState
          = hasPromotedPoi(tiles) ? ContentState.STATE_ENABLED : ContentState.STATE_DISABLED;

      // Only these four map types have a counter; any other non-NONE type passes the check above
      // but counts nothing.
      if (i == MapTypes.TERRAIN) {
        ClearcutCounter counter = (ClearcutCounter) clearcutLogger.getCounter(CounterEvents.MAP_CONTENT_TERRAIN);
        int index = ContentState.toIndex(contentState);
        i_2 logger = counter.counter;
        if (logger != null) {
          logger.a(index, 1L);
        }
      } else if (i == MapTypes.NORMAL) {
        ClearcutCounter counter = (ClearcutCounter) clearcutLogger.getCounter(CounterEvents.MAP_CONTENT_NORMAL);
        int index = ContentState.toIndex(contentState);
        i_2 logger = counter.counter;
        if (logger != null) {
          logger.a(index, 1L);
        }
      } else if (i == MapTypes.HYBRID) {
        ClearcutCounter counter = (ClearcutCounter) clearcutLogger.getCounter(CounterEvents.MAP_CONTENT_HYBRID);
        int index = ContentState.toIndex(contentState);
        i_2 logger = counter.counter;
        if (logger != null) {
          logger.a(index, 1L);
        }
      } else if (i == MapTypes.SATELLITE) {
        ClearcutCounter counter = (ClearcutCounter) clearcutLogger.getCounter(CounterEvents.MAP_CONTENT_SATELLITE);
        int index = ContentState.toIndex(contentState);
        i_2 logger = counter.counter;
        if (logger != null) {
          logger.a(index, 1L);
        }
      }
    }
  }

  /**
   * Returns true only if some tile lists PROMOTED_POI among its features and has status COMPLETE
   * or PARTIAL, with unknown statuses treated as COMPLETE. A REPRESSED or NONE tile with a
   * promoted POI does not count, and an empty list returns false.
   */
  private static boolean hasPromotedPoi(List<TileData> tiles) {
    for (TileData tile : tiles) {
      TileStatus status = TileStatus.forNumber(tile.statusNumber);
      if (status == null) {
        status = TileStatus.COMPLETE;
      }

      if (new ca<>(tile.features, TileData.FEATURES_CONVERTER)
          .contains(FeatureType.PROMOTED_POI)) {
        if (status == TileStatus.COMPLETE || status == TileStatus.PARTIAL) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void run() {
    // Four collections are appended into one list in a fixed order: complete, partial and
    // repressed labels as VISIBLE with their matching status, then unplaced labels as HIDDEN with
    // status NONE. This list is built on the calling thread and then handed off; run() does not
    // touch it afterwards.
    PlacementGroups placementGroups =
        mapDataProvider.get().viewHolder.getView().getMapState().getPlacementGroups();
    List<TileData> tiles = new ArrayList<>();
    placementGroups.collector.collectTiles(placementGroups.completeLabels, TileStatus.COMPLETE, TilePriority.VISIBLE, tiles);
    placementGroups.collector.collectTiles(placementGroups.partialLabels, TileStatus.PARTIAL, TilePriority.VISIBLE, tiles);
    placementGroups.collector.collectTiles(placementGroups.repressedLabels, TileStatus.REPRESSED, TilePriority.VISIBLE, tiles);
    placementGroups.collector.collectTiles(placementGroups.unplacedLabels, TileStatus.NONE, TilePriority.HIDDEN, tiles);
    // The reporting flag is read once per run. When it is on, the full report path runs; when it
    // is off, only the per-map-type promoted POI counters run.
    if (mapDataProvider.get().viewHolder.getView().getMapState().isMapContentReportingEnabled()) {
      executor.execute(() -> reportMapContent(tiles));
    } else {
      executor.execute(() -> logPromotedPoiCounters(tiles));
    }
  }
}
