/*
 * Keeps one tracking filter per route key, feeds location updates to them, and chooses whose fix
 * to report. onLocationUpdate builds trackers through refreshTiles when none exist and then
 * forwards the update to the stored trackers. getLocationAt asks every tracker for a fix at the
 * same time, picks the fix for the active key or for the key selectActiveKey prefers, writes that
 * key into the fix extras and records when it answered. A selected transit route replaces the
 * per-tile trackers with a single transit tracker under key 2. listenersByKey, pendingKeys,
 * activeKey and lastUpdateMillis are shared by these paths.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.filter.observations.GpsSignalObservation;
import com.google.android.apps.gmm.location.subscribers.snapping.CachedRouteMatcher;
import com.google.android.apps.gmm.location.subscribers.snapping.RouteMatcher;
import com.google.android.apps.gmm.location.routes.RouteTracker;
import com.google.android.apps.gmm.location.subscribers.snapping.TransitRouteTracker;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.navigation.location.Builder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.FixExtras;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.net.params.ParametersProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.routematch.SnaptileRouteStore;
import com.google.android.libraries.time.Clock;
import com.google.maps.protos.routing.directions.TravelMode;
import com.google.au.proto.DisplayMode3;

import e.a.a.a.d.ca;
import e.a.a.a.d.db;
import e.a.a.a.d.dd;
import e.a.a.a.f.cx;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class LocationDispatcher implements TrackingFilter {

  /**
   * A no-signal observation drops the trackers only when the last reported fix is older than this
   * one-minute limit.
   */
  private static final long MAX_LOCATION_AGE_MS = TimeUnit.MINUTES.toMillis(1);

  private final ca<TrackingFilter> listenersByKey = new ca<>((byte) 0);

  private final dd pendingKeys = new db((byte) 0);

  /**
   * PROTO_VERSION is also the starting value in selectActiveKey, so a pending key is only picked
   * as largest if it is greater than this.
   */
  private int activeKey = SnaptileRouteStore.PROTO_VERSION;

  /**
   * Long.MIN_VALUE means no fix has been reported yet, so the first no-signal observation clears
   * the trackers at once.
   */
  private long lastUpdateMillis = Long.MIN_VALUE;

  private RouteDetails route = RouteDetails.DEFAULT;

  private TransitRouteTracker transitDispatcher;

  private final ParametersProvider navigationParams;

  private final Clock clock;

  @Nullable
  private final SnaptileManager tileIndex;

  @Nullable
  private final CacheManager cache;

  public LocationDispatcher(ParametersProvider navigationParams, Clock clock, SnaptileManager tileIndex,
      @Nullable CacheManager cache) {
    this.navigationParams = navigationParams;
    this.clock = clock;
    this.tileIndex = tileIndex;
    this.cache = cache;
  }

  /**
   * Adds a CachedRouteMatcher layer when the cache option is on, then wraps the result in a
   * HypothesisTracker whose flag depends on the configured display mode.
   */
  private TrackingFilter wrapListener(RouteMatcher listener) {
    if (navigationParams.getNavigationParameters().locationOptions.enableCache) {
      listener = new CachedRouteMatcher(listener, cache);
    }
    int displayMode = DisplayMode3.forNumber(
        navigationParams.getNavigationParameters().locationOptions.displayMode);
    // 0 stands for an unrecognized value.
    if (displayMode == 0) {
      displayMode = DisplayMode3.MODE_FIRST;
    }
    // The flag is false only for MODE_FOURTH; for example, an unrecognized mode becomes MODE_FIRST
    // and gives true.
    boolean darkMode = displayMode != DisplayMode3.MODE_FOURTH;
    return new HypothesisTracker(listener, clock, darkMode);
  }

  @Override
  public void setRoute(RouteDetails route) {
    // The route is stored before the transit check so a later refreshTiles call sees the new
    // selection.
    this.route = route;
    if (transitDispatcher != null) {
      transitDispatcher.processRoute(this.route);
    }

    if (!route.getRoutes().isEmpty()) {
      int selectedRouteIndex = route.getSelectedIndex();
      // Only the selected route's travel mode matters; a transit selection stops the trackers, and
      // refreshTiles swaps in the transit tracker.
      if (((Route) route.getRoutes().get(selectedRouteIndex)).travelMode == TravelMode.TRANSIT) {
        stopAll();
      }
    }
  }

  @Override
  public void stopAll() {
    // Stops each tracker but keeps its entry in listenersByKey.
    Iterator iterator = ((dd) listenersByKey.keySet()).a();
    while (iterator.hasNext()) {
      int key = (Integer) iterator.next();
      TrackingFilter listener = listenersByKey.d(key);
      listener.stopAll();
    }
  }

  @Override
  public void onLocationUpdate(HypothesisUpdate update) {
    // Without a GPS signal and no recent fix, all trackers are dropped.
    if ((update instanceof GpsSignalObservation)
        && !((GpsSignalObservation) update).hasGpsSignal
        && (lastUpdateMillis == Long.MIN_VALUE || (clock.elapsedMillis() - lastUpdateMillis) > MAX_LOCATION_AGE_MS)) {
      // Clearing must happen on the location dispatcher thread, which is verified before both
      // collections are emptied.
      ThreadType.LOCATION_DISPATCHER.verifyIsCurrent(true);
      listenersByKey.clear();
      pendingKeys.clear();
      return;
    }
    // Trackers are created lazily: only when none exist and the update carries a position, after
    // which the active key is recomputed from the new pending keys.
    if (listenersByKey.isEmpty() && update.hasPosition()) {
      refreshTiles(update.getPosition());
      activeKey = selectActiveKey();
    }
    if (!listenersByKey.isEmpty()) {
      Iterator iterator = ((cx) listenersByKey.values()).a();
      while (iterator.hasNext()) {
        TrackingFilter listener = (TrackingFilter) iterator.next();
        listener.onLocationUpdate(update);
      }
    }
  }

  @Override
  @Nullable
  public LocationFix getLocationAt(long currentTimeMillis) {
    // Fixes are gathered per key for one timestamp so the active and preferred keys can be
    // compared.
    ca<LocationFix> fixesByKey = new ca<>((byte) 0);
    Iterator iterator = ((dd) listenersByKey.keySet()).a();
    while (iterator.hasNext()) {
      int key = (Integer) iterator.next();
      TrackingFilter listener = listenersByKey.d(key);
      LocationFix fix = listener.getLocationAt(currentTimeMillis);
      fixesByKey.a(key, fix);
    }

    LocationFix fix = fixesByKey.d(activeKey);

    int lastActiveKey = activeKey;
    int preferredKey = selectActiveKey();

    // The preferred key is only taken over when the active key has no fix.
    if (activeKey != preferredKey) {
      LocationFix preferredFix = fixesByKey.d(preferredKey);
      if (fix == null) {
        fix = preferredFix;
      } else {
        // A fix from the current key wins; for example, active key 3 with a fix and preferred key
        // 5 keeps 3.
        preferredKey = lastActiveKey;
      }
    } else {
      preferredKey = lastActiveKey;
    }

    // On a fix, the chosen key becomes active, trackers are refreshed around the fix position, and
    // lastUpdateMillis restarts the one-minute signal-loss window.
    if (fix != null) {
      activeKey = preferredKey;
      WorldPoint point = new WorldPoint();
      point.setLatLng(fix.getLatitude(), fix.getLongitude());
      refreshTiles(point);
      Builder fixBuilder = new Builder().setFrom(fix);
      FixExtras extras = fixBuilder.extras;
      if (extras == null) {
        extras = new FixExtras();
        fixBuilder.extras = extras;
      }
      // routeIndex lets consumers tell which key's tracker produced the fix.
      extras.routeIndex = preferredKey;
      // A rebuilt fix without a position is rejected here instead of producing a LocationFix with
      // no coordinates.
      if (fixBuilder.position == null) {
        throw new IllegalStateException("latitude and longitude must be set");
      }
      fix = new LocationFix(fixBuilder);
      lastUpdateMillis = clock.elapsedMillis();
    }
    return fix;
  }

  /**
   * For a transit selection this keeps only the transit tracker and returns; otherwise it rebuilds
   * pendingKeys from the route ids of the tile containing the point, adds trackers for keys that
   * lack one, and re-selects the active key if its tracker is gone.
   */
  private void refreshTiles(WorldPoint pointWrap) {
    if (!route.getRoutes().isEmpty()) {
      int selectedRouteIndex = route.getSelectedIndex();
      if (((Route) route.getRoutes().get(selectedRouteIndex)).travelMode == TravelMode.TRANSIT) {
        if (!listenersByKey.b(2)) {
          transitDispatcher = new TransitRouteTracker(navigationParams);
          transitDispatcher.processRoute(route);
          // listenersByKey and pendingKeys are cleared before key 2 is entered, so the transit
          // tracker stands alone.
          listenersByKey.clear();
          listenersByKey.a(2, wrapListener(transitDispatcher));
          pendingKeys.clear();
          pendingKeys.b(2);
        }
        return;
      }
    }

    dd newKeys = new db((byte) 0);

    pendingKeys.clear();
    TileCoord coord = TileCoord.create(SnaptileRouteStore.DEFAULT_ROUTE_TYPE,
        pointWrap.x, pointWrap.y);
    Set<Integer> tileIds = tileIndex.getRouteIds(coord.x, coord.y);
    pendingKeys.addAll(tileIds);
    dd oldKeys = new db((byte) 0);
    oldKeys.addAll(tileIds);
    int version = tileIndex.getVersion();
    // A version other than PROTO_VERSION also becomes a tracker key, and it is the only pending
    // key when the tile has no route ids; for example, no ids and version 7 give pending keys {7}.
    if (version != SnaptileRouteStore.PROTO_VERSION) {
      oldKeys.b(version);
      if (pendingKeys.isEmpty()) {
        pendingKeys.b(version);
      }
    }
    newKeys.a(oldKeys);
    Iterator iterator = oldKeys.a();
    while (iterator.hasNext()) {
      int key = (Integer) iterator.next();
      if (!listenersByKey.b(key)) {
        RouteTracker listener =
            new RouteTracker(tileIndex.getRouteStore(key));
        TrackingFilter wrapper = wrapListener(listener);
        listenersByKey.a(key, wrapper);
      }
    }

    ((dd) listenersByKey.keySet()).b(newKeys);

    // When the active key fails the listenersByKey check, it is chosen again from pendingKeys.
    if (!listenersByKey.b(activeKey)) {
      activeKey = selectActiveKey();
    }
  }

  /**
   * Checks pendingKeys for the index version, then for the current active key, and otherwise takes
   * the largest pending key above PROTO_VERSION. For example, version 7 and active key 3 with
   * pending keys {4, 9} give 9, and with no pending keys it returns PROTO_VERSION.
   */
  private int selectActiveKey() {
    int version = tileIndex.getVersion();
    if (pendingKeys.a(version)) {
      return version;
    } else if (pendingKeys.a(activeKey)) {
      return activeKey;
    } else {
      int bestForkNumber = SnaptileRouteStore.PROTO_VERSION;
      Iterator iterator = pendingKeys.a();
      while (iterator.hasNext()) {
        int forkNumber = (Integer) iterator.next();
        if (forkNumber > bestForkNumber) {
          bestForkNumber = forkNumber;
        }
      }
      return bestForkNumber;
    }
  }
}
