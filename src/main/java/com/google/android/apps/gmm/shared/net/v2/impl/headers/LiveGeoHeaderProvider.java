/*
 * Builds an X-Geo header from up to four locations: the last editable location, the latest proto
 * fix, the latest LocationInfo, and a fixed location given to the copy constructor. The first
 * subscribe call registers LiveGeoSubscriber handlers for the three holder events. Those handlers
 * keep the location fields current and complete pendingFuture when a fresh editable location
 * arrives. getMetadata answers at once only when the last editable location is not stale by
 * LocationFreshness with ONE_MINUTE_MILLIS; otherwise it hands out the shared pendingFuture.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.location.fix.LocationFreshness;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.fix.LocationInfoHolder;
import com.google.android.apps.gmm.location.fix.ProtoLocation;
import com.google.android.apps.gmm.location.fix.ProtoLocationHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.request.KeyValueMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.MetadataSource;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides an {@code X-Geo} header built from the most recently received locations.
 */
public final class LiveGeoHeaderProvider implements MetadataSource<List<LocationInfo>> {

  public final com.google.android.libraries.d.a_2 clock;
  public final EventBus eventBus;
  /**
   * Written by the subscriber and read under this object's monitor; only this field decides
   * whether getMetadata can answer at once.
   */
  public EditableLocation lastLocation;
  /**
   * Set by the subscriber without locking; it goes into the header but is never checked for
   * freshness.
   */
  public volatile ProtoLocation locationFix;
  public volatile LocationInfo location;
  public final AtomicBoolean subscribed = new AtomicBoolean(false);
  /**
   * Null until a getMetadata call has to wait; the subscriber takes it and sets it to null when
   * completing it.
   */
  public cx<Metadata<List<LocationInfo>>> pendingFuture;
  /**
   * Null for injected instances; only the copy constructor sets it.
   */
  public final LocationInfo fixedLocation;

  @f.b.a_2
  public LiveGeoHeaderProvider(com.google.android.libraries.d.a_2 clock, EventBus eventBus) {
    this.clock = clock;
    this.eventBus = eventBus;
    this.fixedLocation = null;
  }

  /**
   * Shares clock and eventBus with other but none of its locations, subscription flag or pending
   * future, so the copy registers its own handlers on first use.
   */
  public LiveGeoHeaderProvider(LiveGeoHeaderProvider other, LocationInfo location) {
    this.clock = other.clock;
    this.eventBus = other.eventBus;
    this.fixedLocation = location;
  }

  private void subscribe() {
    // getAndSet lets only the first call register, with the handlers keyed by this instance.
    if (!subscribed.getAndSet(true)) {
      EventBus eventBus = this.eventBus;
      fn builder = new gf<>();
      // Indices 0, 1 and 2 select the matching case in LiveGeoSubscriber.handleEvent.
      builder.a(EditableLocationHolder.class,
          new LiveGeoSubscriber<>(0, EditableLocationHolder.class, this));
      builder.a(ProtoLocationHolder.class,
          new LiveGeoSubscriber<>(1, ProtoLocationHolder.class, this));
      builder.a(LocationInfoHolder.class,
          new LiveGeoSubscriber<>(2, LocationInfoHolder.class, this));
      eventBus.registerHandlers(this, (ge) builder.a());
    }
  }

  /**
   * Produce a header with the contents of {@link #collectLocations}, or null if the collection is
   * empty.
   */
  public final Metadata<List<LocationInfo>> getHeader() {
    subscribe();
    // getHeader itself does not check staleness; both callers test lastLocation before calling it.
    List<LocationInfo> locations = collectLocations();
    return !locations.isEmpty() ? new KeyValueMetadata<>("X-Geo", locations) : null;
  }

  @Override
  public final cc<Metadata<List<LocationInfo>>> getMetadata() {
    subscribe();
    Metadata<List<LocationInfo>> header;
    synchronized (this) {
      // A fresh lastLocation is required even though the header may also carry other locations, so
      // with only a proto fix or LocationInfo the caller still waits.
      if (lastLocation != null
          && !LocationFreshness.isStale(
              lastLocation, LocationInfo.ONE_MINUTE_MILLIS, clock, 0L)) {
        // getHeader calls subscribe again, which does nothing after the first time, and reads
        // lastLocation through getLastLocation, which re-enters this monitor.
        header = getHeader();
      } else {
        header = null;
      }
      if (header == null) {
        cc<Metadata<List<LocationInfo>>> current = pendingFuture;
        // An existing pendingFuture is reused: the caller gets a new bo registered on it while it
        // is not done, or the future itself once done.
        if (current != null) {
          if (!current.isDone()) {
            bo<Metadata<List<LocationInfo>>> wrapped = new bo<>(current);
            current.a(wrapped, ax.INSTANCE);
            return wrapped;
          }
          return current;
        }
        // With nothing pending, a new cx is stored so later waiters and the subscriber share it.
        pendingFuture = new cx<>();
        cc<Metadata<List<LocationInfo>>> current2 = pendingFuture;
        if (!current2.isDone()) {
          bo<Metadata<List<LocationInfo>>> wrapped2 = new bo<>(current2);
          current2.a(wrapped2, ax.INSTANCE);
          return wrapped2;
        }
        return current2;
      }
      // Reached only with a non-null header, which is wrapped in a new bz.
      return header == null ? bz.a : new bz<>(header);
    }
  }

  /**
   * The list order is editable location, proto fix, LocationInfo, then fixed location, each added
   * only when non-null. With only a fix and a fixed location, for example, the list has two
   * entries with the fix first.
   */
  private List<LocationInfo> collectLocations() {
    EditableLocation lastLocation = getLastLocation();
    List<LocationInfo> locations = new ArrayList<>(4);
    if (lastLocation != null) {
      locations.add(lastLocation);
    }
    ProtoLocation locationFix = this.locationFix;
    if (locationFix != null) {
      locations.add(locationFix);
    }
    LocationInfo location = this.location;
    if (location != null) {
      locations.add(location);
    }
    LocationInfo fixedLocation = this.fixedLocation;
    if (fixedLocation != null) {
      locations.add(fixedLocation);
    }
    return locations;
  }

  /**
   * Synchronized so that readers see the value the subscriber wrote under the same monitor.
   */
  final synchronized EditableLocation getLastLocation() {
    return lastLocation;
  }
}
