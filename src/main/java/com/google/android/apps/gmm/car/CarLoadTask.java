/*
 * Loads car settings once projection is active. It builds a new settings store and navigation
 * state holder on the controller and feeds the given key/value pairs to the store's handlers. It
 * then restores stored implicit destinations as waypoints and queues them for route dispatch.
 * Because the store and holder are replaced on each run, keys applied on an earlier run are not
 * carried over.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.settings.KeyValuePair;
import com.google.android.apps.gmm.car.settings.NavigationStateHolder;
import com.google.android.apps.gmm.car.settings.RouteListDispatcher;
import com.google.android.apps.gmm.car.settings.SettingsConstants;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngParser;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.cc;
import com.google.common.a.cd;
import com.google.common.util.a.bl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class CarLoadTask implements Runnable {

  private final CarMainController host;
  /**
   * This is a raw Iterable that run casts to KeyValuePair elements, so any other element type
   * throws ClassCastException inside the loop.
   */
  private final Iterable items;

  CarLoadTask(CarMainController host, Iterable items) {
    this.host = host;
    this.items = items;
  }

  @Override
  public final void run() {
    // When projection is inactive, nothing is done and the existing carCallbacks and carMapView
    // stay in place.
    if (!this.host.projectionActive) {
      return;
    }
    this.host.carCallbacks =
        new com.google.android.apps.gmm.car.settings.CarSettingsStore(
            this.host.settingsPrefs, this.host.userAccount, this.host.featureFlags);
    this.host.carMapView =
        new NavigationStateHolder(
            this.host.navigationCallbacks, this.host.backgroundExecutor, this.host.settingsPrefs);

    com.google.android.apps.gmm.car.settings.CarSettingsStore settingsStore = this.host.carCallbacks;
    for (KeyValuePair pair : (Iterable<KeyValuePair>) this.items) {
      // Pairs with a null key, or with a key that has no handler, are skipped. A matched key is
      // recorded in appliedKeys before its handler runs.
      if (pair.key != null && settingsStore.keyHandlers.containsKey(pair.key)) {
        settingsStore.appliedKeys.add(pair.key);
        settingsStore.keyHandlers.get(pair.key).handle(pair.key, pair.value);
      }
    }

    // Posted only after every pair has been handled.
    settingsStore.eventBus.post(new SettingsConstants());

    NavigationStateHolder stateHolder = this.host.carMapView;

    List<String> serialized =
        stateHolder.prefs.getStringList(SettingKey.carFakeImplicitDestinations, new ArrayList<String>());
    // An absent list falls back to an empty ArrayList, and either case ends the run here.
    if (serialized.isEmpty()) {
      return;
    }
    List<Waypoint> waypoints = new ArrayList();
    for (int i = 0; i < serialized.size(); i++) {
      String current = serialized.get(i);
      // Each stored destination is six '|'-separated fields.
      List<String> parts =
          new cc(new cd(new com.google.common.a.v('|'))).a((CharSequence) current);
      // Malformed entries are skipped instead of failing the run. For example, an entry with five
      // fields yields no waypoint. Fields 1 and 2 are never read.
      if (parts.size() != 6) {
        continue;
      }
      String title = parts.get(0);
      LatLng2 latLng = LatLngParser.parseLatLng(parts.get(3));
      FeatureId featureId = FeatureId.parseOrNull(parts.get(4));
      String iconConstantName = parts.get(5);
      com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder builder =
          Waypoint.builder();
      builder.title = title;
      builder.position = latLng;
      builder.featureId = featureId;
      builder.isImplicitDestination = true;
      builder.iconConstantName = iconConstantName;
      com.google.android.apps.gmm.map.routing.trip.Waypoint w =
          new com.google.android.apps.gmm.map.routing.trip.Waypoint(builder);
      waypoints.add(w);
    }
    // If every entry was malformed, nothing is queued and currentState is unchanged.
    if (waypoints.isEmpty()) {
      return;
    }
    com.google.common.util.a.cc pendingNavigation =
        stateHolder.pendingNavigation;
    RouteListDispatcher dispatcher = new RouteListDispatcher(waypoints);
    Executor executor = stateHolder.executor;
    // The dispatcher is wrapped in a CancelableCallback. That callback is passed to
    // pendingNavigation with the holder's executor, and the same callback is kept as currentState.
    com.google.android.libraries.reactive.async.CancelableCallback callable =
        new com.google.android.libraries.reactive.async.CancelableCallback<>(
            new com.google.android.apps.gmm.shared.util.threading.CallbackWrapper<>(
                dispatcher));
    pendingNavigation.a(new bl<>(pendingNavigation, callable), executor);
    stateHolder.currentState = callable;
  }
}
