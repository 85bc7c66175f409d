/*
 * Keeps one RenderableAnimation per shared-location group, keyed by the group's contentHash, while
 * the overlay is attached to a label layer. setEntries and onLabelAdded both run refreshMarkers,
 * which creates animations for new groups from the LocationDataLoader's output, restyles existing
 * ones and cancels those whose group has gone; onLabelRemoved cancels and drops them all. The
 * loader gets a ShareUpdateConsumer that can later rebuild a single tracker, and each animation's
 * task reports selection through notifyEntrySelected to the optional listener. The lifecycle and
 * entry methods synchronize on the overlay, the same monitor ShareUpdateConsumer takes.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;

import com.google.android.apps.gmm.locationsharing.animation.AccuracyState;
import com.google.android.apps.gmm.locationsharing.animation.AccuracyStateBuilder;
import com.google.android.apps.gmm.locationsharing.animation.AccuracyStateBuilderImpl;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.locationsharing.animation.AnimationStyle;
import com.google.android.apps.gmm.locationsharing.animation.DirectionsRouteController;
import com.google.android.apps.gmm.locationsharing.animation.LocationStateFactory;
import com.google.android.apps.gmm.locationsharing.animation.MarkerState;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilder;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilderImpl;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.locationsharing.animation.RenderableSource;
import com.google.android.apps.gmm.locationsharing.animation.RouteState;
import com.google.android.apps.gmm.locationsharing.animation.RouteStateBuilderImpl;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.model.SharedJourney;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.base.Optional;
import com.google.common.a.ca;
import com.google.common.c.en;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import f.meta.RuntimeMarker;
import f.provide.Provider;

/**
 * Integration layer between Avatar rendering systems.
 */
class LocationSharingOverlay extends OverlayBase {

  /** Cached tracker objects, by id. */
  public final Map<Integer, RenderableAnimation> trackers = new HashMap<Integer, RenderableAnimation>();

  /** Animation lifecycle manager object. */
  public final AnimationFactory service;
  /** Animation settings object, for marker configuration. */
  public final LocationStateFactory settings;
  /**
   * Queried once for every animation created, here and in ShareUpdateConsumer; its result is the
   * second initial state after settings.createState().
   */
  public final Provider<DirectionsRouteController> sharingProvider;
  /** Bitmap cache, shared with the data loader. */
  public final BitmapCache renderer;

  /** whether the overlay should be drawing new markers. */
  public boolean active;

  /** Loads location data for entries. */
  public final LocationDataLoader factory;

  /** Shared state for location updates. */
  private List<SharedLocationGroup> entries = en.c();

  /** Dependency for event sink. */
  private final ca<SharedLocationGroup> updateConsumer = new ShareUpdateConsumer(this);

  /** OPTIONAL: Listener to consume selection clicks. */
  @RuntimeMarker public MarkerSelectionListener listener;

  /**
   * Construct a new overlay, dependent on one of the bitmap data sources.
   */
  public LocationSharingOverlay(AnimationFactory service, LocationStateFactory settings,
      Provider<DirectionsRouteController> sharingProvider, Application application, ResourceStore resourceStore,
      CacheManager cacheManager, AvatarProvider avatarProvider,
      LabelBitmapFactory bitmapFactory, ServerParameters serverParameters,
      ServiceHolder serviceHolder, float density) {

    this.service = service;
    this.settings = settings;
    this.sharingProvider = sharingProvider;
    // This cache goes to the chosen loader and to every RenderableSource, so loaders and
    // animations share it.
    renderer = bitmapFactory.getCache();
    // Server flag m selects the loader: AvatarMarkerProvider when false, SharingOverlayFactory
    // when true; both receive updateConsumer and the shared cache.
    if (!serverParameters.getLocationSharingParameters().m) {
      factory = new AvatarMarkerProvider(
          application, resourceStore, cacheManager, updateConsumer, renderer, density);
    } else {
      factory = new SharingOverlayFactory(
          application, avatarProvider, cacheManager, updateConsumer, renderer, density, serviceHolder);
    }
  }

  @Override
  public synchronized void onLabelAdded(LabelLayer map) {
    // Set before refreshing, because refreshMarkers does nothing while active is false.
    active = true;
    refreshMarkers();
  }

  @Override
  public synchronized void onStateChanged(PlacementState state) {}

  @Override
  public synchronized void onLabelRemoved(LabelLayer map) {
    // Cleared first, so a later setEntries only stores entries and builds no trackers until the
    // next onLabelAdded.
    active = false;
    for (RenderableAnimation tracker : trackers.values()) {
      tracker.cancel();
    }
    // Clearing after cancelling makes the next refresh recreate every tracker instead of reusing
    // cancelled ones.
    trackers.clear();
  }

  /**
   * Replaces the current entries and refreshes the markers.
   */
  public synchronized void setEntries(Iterable<SharedLocationGroup> entries) {
    // Entries are stored even while inactive and are drawn at the next onLabelAdded.
    this.entries = en.a(entries);
    refreshMarkers();
  }

  /** {@inheritDoc} */
  @Override public synchronized String toString() {
    // The only value recorded is the tracker count, as a string, under the name count.
    ay helper = new ay(getClass().getSimpleName());
    String count = String.valueOf(trackers.size());
    az valueHolder = new az();
    helper.a.b = valueHolder;
    helper.a = valueHolder;
    valueHolder.c = count;
    valueHolder.a = "count";
    return helper.toString();
  }

  /** Complete any pending markers and submit new ones. */
  private void refreshMarkers() {
    // Works as mark and sweep: every existing tracker starts in cleanup and leaves it once an
    // entry maps to it. Example: trackers for hashes 1 and 2 with entries hashed 2 and 3 restyle
    // 2, create 3 and cancel 1.
    if (active) {
      // build cleanup set to interrupt obsolete
      Set<RenderableAnimation> cleanup = new HashSet<RenderableAnimation>(trackers.values());
      for (SharedLocationGroup entry : entries) {
        // check for tracker
        RenderableAnimation tracker = trackers.get(entry.contentHash());
        if (tracker == null) {
          // create missing tracker
          LocationData data = factory.load(entry);
          // The task only reports selection of this entry's hash back through notifyEntrySelected.
          ReloadEntryTask task = new ReloadEntryTask(this, entry);
          // New trackers start from buildStyle and are then animated again by applyStyle below.
          tracker = service.createAnimation(data.type, buildStyle(entry), en.a(
              settings.createState(), sharingProvider.get()),
              new RenderableSource(data.locations, renderer), task);
          trackers.put(entry.contentHash(), tracker);
        }

        applyStyle(tracker, entry);

        // do not cancel
        cleanup.remove(tracker);
      }
      for (RenderableAnimation obsolete : cleanup) {
        // The cleanup set holds trackers, not keys, so the mapping is removed through values() by
        // its value.
        trackers.values().remove(obsolete);
        obsolete.cancel();
      }
    }
  }

  /**
   * Calls the listener for the first entry whose contentHash matches; with no listener or no match
   * nothing happens.
   */
  final synchronized void notifyEntrySelected(int hash) {
    if (listener != null) {
      for (SharedLocationGroup entry : entries) {
        if (entry.contentHash() == hash) {
          listener.onEntrySelected(entry);
          break;
        }
      }
    }
  }

  /**
   * Builds a fresh MarkerState on each call; position is set once, while scale, alpha, rotation
   * and anchor mode are set again through the object setScale returns.
   */
  private static MarkerState buildStyle(SharedLocationGroup entry) {
    MarkerStateBuilder builder = new MarkerStateBuilderImpl().setScale(1.0f).setAlpha(1.0f);
    AnchorMode unspecified = AnchorMode.UNSPECIFIED;
    builder.setRotation(0.0f);
    builder.setAnchorMode(unspecified);
    builder.position = entry.location;
    // REGULAR scale applies only when the entry is highlighted and has no focused member; every
    // other combination gets SELECTED.
    MarkerStateBuilder styled = builder.setScale(!entry.isHighlighted
            ? MarkerSize.SELECTED.scale
            : entry.hasFocusedMember ? MarkerSize.SELECTED.scale : MarkerSize.REGULAR.scale)
        .setAlpha(1.0f);
    AnchorMode screenRelative = AnchorMode.SCREEN_RELATIVE;
    styled.setRotation(0.0f);
    styled.setAnchorMode(screenRelative);

    // accuracy is only shown for a focused member at 20 or more
    AccuracyStateBuilder accuracyBuilder = new AccuracyStateBuilderImpl();
    // Read from the first member only. It is kept when a member is focused and the value is at
    // least 20: 35 stays 35, 15 becomes 0, and any value for an unfocused group becomes 0.
    int accuracy = entry.members.get(0).getVersion();
    if (entry.hasFocusedMember) {
      if (accuracy < 20) {
        accuracy = 0;
      }
    } else {
      accuracy = 0;
    }
    AccuracyState accuracyState = accuracyBuilder.setAccuracyInMeters(accuracy).build();
    styled.renderStates.put(AccuracyState.class, accuracyState);

    // A route state exists only for a focused group whose representative has a journey; otherwise
    // null is stored under RouteState.class.
    RouteState routeState;
    if (entry.hasFocusedMember) {
      Optional journey = entry.representative.getJourney();
      if (journey.isPresent()) {
        RouteStateBuilderImpl routeBuilder = new RouteStateBuilderImpl();
        routeBuilder.showEtaOnRoute = false;
        routeState = routeBuilder
            .withUseRouteOverviewConfigSet()
            .withDefaultArrivalTime()
            .withRouteDescription(((SharedJourney) journey.get()).primaryMarkers.getRouteDescription())
            .build();
      } else {
        routeState = null;
      }
    } else {
      routeState = null;
    }
    styled.renderStates.put(RouteState.class, routeState);
    return styled.build();
  }

  /** Apply new configuration to an active tracker. */
  static void applyStyle(RenderableAnimation tracker, SharedLocationGroup entry) {
    // Shared by refreshMarkers and ShareUpdateConsumer, so new, existing and rebuilt trackers all
    // get the same target state.
    MarkerState old = buildStyle(entry);
    // Groups with anyActive use the bounce call with fixed options; all others move through
    // animateToDefault.
    AnimationStyle style = !entry.anyActive ? AnimationStyle.STYLE_INSTANT : AnimationStyle.STYLE_BOUNCE;
    if (style == AnimationStyle.STYLE_BOUNCE) {
      tracker.animateToWithOptions(old, 4, 2500, true);
    } else {
      tracker.animateToDefault(old, 1);
    }
  }
}
