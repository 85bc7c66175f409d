/*
 * Drives a map overlay for one search result through time-based view states. The constructor
 * derives a viewport, a zoom level, an experience time range and an expanded range, picks the
 * starting state from the clock and schedules the first transition. Each timer firing advances the
 * state, refreshes the overlay and schedules the next transition. start and stop toggle whether a
 * visible state is shown, and STATE_END releases the overlay and the pending task.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.majorevents.util.LatLngProtos;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.overlay.Overlay;
import com.google.android.apps.gmm.map.overlay.OverlayImpl;
import com.google.android.apps.gmm.map.overlay.OverlayProvider;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.maps.rendering.RouteInfo;
import com.google.maps.fuel.SearchHit;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.LegacySurfaceTypes;
import com.google.maps.entity.Interval;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.PointList;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class ExperienceSheetController implements Stoppable {
  /**
   * onTimerFired ignores a firing once this is null, which release ensures.
   */
  @Nullable private CancellableRunnable pendingUpdate;
  public final SearchResult2 request;
  public final ExperienceListener presenter;
  private final Lazy<MapController> mapProvider;
  private final Clock clock;
  public final ExecutorProvider scheduler;
  public final Ue3Logger listener;
  public final com.google.common.i.u viewport;
  public final int zoomLevel;
  private final org.b.a.v timeRange;
  private final org.b.a.v expandedTimeRange;

  private int state;
  private boolean started;
  /**
   * Built on the first visible state while started; release hides, destroys and clears it.
   */
  @Nullable private Overlay overlay;

  public ExperienceSheetController(
      SearchResult2 request,
      ExperienceListener presenter,
      OverlayProvider provider,
      Lazy<MapController> mapProvider,
      Clock clock,
      ExecutorProvider scheduler,
      Ue3Logger listener) {
    this.request = request;
    this.presenter = presenter;
    this.mapProvider = mapProvider;
    this.clock = clock;
    this.scheduler = scheduler;
    this.listener = listener;

    SearchHit hit = request.hit;
    if (hit == null) {
      hit = SearchHit.DEFAULT_INSTANCE;
    }

    PointList bbox = hit.location;

    if (bbox == null) {
      bbox = PointList.DEFAULT_INSTANCE;
    }
    // Fewer than three points give a whole-globe viewport: latitude −π/2..π/2 and longitude −π..π
    // radians.
    if (bbox.points.size() < 3) {
      com.google.common.i.a_2 latRange =
          new com.google.common.i.a_2(-1.5707963267948966, 1.5707963267948966);
      com.google.common.i.e_2 lngRange = new com.google.common.i.e_2();
      lngRange.b = -3.141592653589793;
      lngRange.a = 3.141592653589793;

      viewport = new com.google.common.i.u(latRange, lngRange);
    } else {
      // Start from empty ranges and grow them to cover every point.
      com.google.common.i.a_2 latRange = new com.google.common.i.a_2(1.0, 0.0);
      com.google.common.i.e_2 lngRange = new com.google.common.i.e_2();
      lngRange.b = 3.141592653589793;
      lngRange.a = -3.141592653589793;
      com.google.common.i.v bounds = new com.google.common.i.v(latRange, lngRange);

      for (LatLngPoint point : bbox.points) {
        double lat = point.latitude;
        double lng = point.longitude;
        com.google.common.i.t loc =
            new com.google.common.i.t(
                new com.google.common.i.c_2(lat * 0.017453292519943295),
                new com.google.common.i.c_2(lng * 0.017453292519943295));

        com.google.common.i.a_2 latBounds = bounds.a;
        double latRadians = new com.google.common.i.c_2(loc.a).b;
        double minLat = latBounds.b;
        double maxLat = latBounds.a;
        // The latitude range starts as 1.0..0.0, whose low end exceeds its high end, so the first
        // point sets both ends and later points widen only the side they fall outside; points at
        // 0.2, 0.5 then 0.1 give 0.1..0.5.
        if (minLat > maxLat) {
          latBounds.b = latRadians;
          latBounds.a = latRadians;
        } else if (latRadians < minLat) {
          latBounds.b = latRadians;
        } else if (latRadians > maxLat) {
          latBounds.a = latRadians;
        }

        com.google.common.i.e_2 lngBounds = bounds.b;
        double lngRadians = new com.google.common.i.c_2(loc.b).b;
        // −π and π are the same meridian; mapping −π to π keeps that meridian a single value.
        if (lngRadians == -3.141592653589793) {
          lngRadians = 3.141592653589793;
        }
        lngBounds.a(new com.google.common.i.e_2(lngRadians, lngRadians, true));
      }

      viewport = bounds.c();
    }

    // When bit 3 of hit.bitField0 is clear, hit.zoom is used; when it is set, hit.preferredZoom is
    // used.
    this.zoomLevel =
        ((hit.bitField0 & (1 << 3)) != (1 << 3)) ? hit.zoom : hit.preferredZoom;

    Interval experienceTime = hit.address;
    if (experienceTime == null) {
      experienceTime = Interval.DEFAULT_INSTANCE;
    }
    // The second argument is never below the first: start 100 with end 200 gives (200, 200).
    this.timeRange =
        new org.b.a.v(
            experienceTime.end, Math.max(experienceTime.start, experienceTime.end));

    Interval candidateTime = request.address;
    if (candidateTime == null) {
      candidateTime = Interval.DEFAULT_INSTANCE;
    }

    // Both bounds take the later of their inputs and are then forced into order; candidate end 50
    // and experience end 80 give 80, and a start of 60 is raised to 80.
    long end = Math.max(candidateTime.end, experienceTime.end);
    long start = Math.max(Math.min(candidateTime.start, timeRange.b), end);
    this.expandedTimeRange = new org.b.a.v(end, start);

    long now = clock.currentTimeMillis();
    int initialState;
    // now below timeRange.b() gives STATE_NOT_STARTED, and now at or past timeRange.d() gives
    // STATE_END; in between, now within expandedTimeRange.b()..d() (end exclusive) gives
    // STATE_ACTIVE, now before that gives STATE_BEFORE_ACTIVE and now after it gives
    // STATE_AFTER_ACTIVE.
    if (this.timeRange.b() <= now) {
      if (this.timeRange.d() > now) {
        if (now < this.expandedTimeRange.b() || now >= this.expandedTimeRange.d()) {
          initialState =
              this.expandedTimeRange.b() > now
                  ? ViewStates.STATE_BEFORE_ACTIVE
                  : ViewStates.STATE_AFTER_ACTIVE;
        } else {
          initialState = ViewStates.STATE_ACTIVE;
        }
      } else {
        initialState = ViewStates.STATE_END;
      }
    } else {
      initialState = ViewStates.STATE_NOT_STARTED;
    }
    this.state = initialState;
    this.overlay = null;
    this.started = false;

    pendingUpdate = null;
    scheduleNextUpdate(); // This accesses this.state
  }

  /**
   * Repeated calls do nothing; only a call after construction or after stop refreshes the overlay.
   */
  public synchronized void start() {
    if (!this.started) {
      this.started = true;
      this.updateOverlay();
    }
  }

  /**
   * Hides the overlay but keeps it, so a later start can show it again without rebuilding.
   */
  public synchronized void stop() {
    if (this.started) {
      this.started = false;
      this.updateOverlay();
    }
  }

  /**
   * Also reached from updateOverlay on STATE_END; a second call finds both fields null and does
   * nothing.
   */
  @Override
  public synchronized void release() {
    if (this.overlay != null) {
      this.overlay.hide();
      this.overlay.destroy();
      this.overlay = null;
    }

    if (this.pendingUpdate != null) {
      this.pendingUpdate.delegate = null;
      this.pendingUpdate = null;
    }
  }

  /**
   * The delay is interval.a minus now, clamped at 0 so an overdue transition runs at once on the
   * UI thread; interval.a of 1500 with now 2000 gives 0.
   */
  private void scheduleNextUpdate() {
    if (!ViewStates.hasNextState(this.state)) {
      this.pendingUpdate = null;
    } else {
      org.b.a.u interval =
          ViewStates.nextTransitionTime(this.state, this.timeRange, this.expandedTimeRange);
      this.pendingUpdate = new CancellableRunnable(this::onTimerFired);

      this.scheduler.executeDelayed(
          this.pendingUpdate,
          ThreadType.UI_THREAD,
          Math.max(interval.a - this.clock.currentTimeMillis(), 0L));
    }
  }

  /**
   * A null pendingUpdate means the task was released, so a stale firing is skipped; the exception
   * guards the rule that a timer is only scheduled while hasNextState holds.
   */
  synchronized void onTimerFired() {
    if (this.pendingUpdate != null) {
      if (!ViewStates.hasNextState(this.state)) {
        throw new IllegalStateException();
      }

      this.state = ViewStates.nextState(this.state);
      this.updateOverlay();
      this.scheduleNextUpdate();
    }
  }

  /**
   * STATE_END releases everything even when stopped. When stopped, a showing overlay is only
   * hidden. When started in a visible state, the overlay is created if needed, styled, shown and
   * logged.
   */
  private void updateOverlay() {
    if (this.state == ViewStates.STATE_END) {
      this.release();
    } else if (!this.started) {
      if (this.overlay != null && this.overlay.isShowing()) {
        this.overlay.hide();
      }
    } else if (ViewStates.isVisible(this.state)) {
      if (this.overlay == null) {
        // The map is taken from its Lazy only here, when the first overlay is built from the
        // request payload.
        RouteInfo routeInfo = LatLngProtos.parseLatLng(this.request.payload);
        this.overlay = new OverlayImpl(routeInfo, this.mapProvider.get());
        this.overlay.setListener(new SheetDataCallback(this));
      }

      Overlay overlay = this.overlay;
      int state = this.state;
      if (!ViewStates.isVisible(state)) {
        throw new IllegalStateException();
      }

      int style =
          state == ViewStates.STATE_ACTIVE
              ? LegacySurfaceTypes.TYPE_ACTIVE
              : LegacySurfaceTypes.TYPE_INACTIVE;

      // Styles are passed to the overlay as zero-based indices.
      if (!overlay.supportsStyle(style - 1)) {
        // If the preferred style is unsupported, the first supported of the four listed types is
        // used, and otherwise TYPE_DEFAULT is used without a check; with only
        // TYPE_INACTIVE_ALTERNATE supported, that type is chosen.
        int fallback = LegacySurfaceTypes.TYPE_DEFAULT;
        for (int candidate :
            new int[] {
              LegacySurfaceTypes.TYPE_ACTIVE,
              LegacySurfaceTypes.TYPE_INACTIVE,
              LegacySurfaceTypes.TYPE_ACTIVE_ALTERNATE,
              LegacySurfaceTypes.TYPE_INACTIVE_ALTERNATE
            }) {
          if (overlay.supportsStyle(candidate - 1)) {
            fallback = candidate;
            break;
          }
        }
        style = fallback;
      }

      // Uses the same minus-one index as the supportsStyle checks.
      overlay.setStyle(style - 1);

      this.overlay.show();
      this.listener.logIfStale(this.request.subtitle, this.request.title);
    }
  }
}
