/*
 * Decides night for a manager from a setting and two flags, sunDown and inTunnel, which a
 * SunStateUpdater writes on each LocationFix. onManagerChanged stores the manager and registers
 * the updater on the event bus under a DetectorHolder. onNightModeChanged clears the manager and
 * unregisters the same holder. Both lifecycle calls check the UI thread first. isNightNow reports
 * day while active is false, which is its starting value.
 */
package com.google.android.apps.gmm.daynight;

import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.nightmode.NightModeObserver;
import com.google.android.apps.gmm.nightmode.NightModeSetting;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Detects whether night mode should be used from the sun's position at the current location
 * and from whether the location is in a tunnel.
 */
public final class SunBasedNightDetector implements NightModeObserver {

  /** Whether being in a tunnel counts as night. */
  private final boolean enabled;

  /**
   * Public gate: while false, isNightNow returns false for every mode.
   */
  public boolean active = false;

  /**
   * Starts as FORCE_DAY and changes only through onSettingChanged.
   */
  private NightModeSetting mode = NightModeSetting.FORCE_DAY;

  /**
   * Manager that the updater refreshes after each fix; while this is null, fixes still update the
   * flags but nothing is refreshed.
   */
  @Nullable
  public NightModeManager listener;

  /** Cache used for solar computations. */
  public final SolarCache sunCache;

  /**
   * Entered at once on a tunnel fix and left only once the tunnel probability is low; read only in
   * AUTO mode.
   */
  public boolean inTunnel = false;

  public boolean sunDown = false;

  private final EventBus locationSource;

  /**
   * Serves as both the registration key and the event payload, so unregister removes exactly what
   * onManagerChanged registered.
   */
  private final DetectorHolder locationCallback;

  /** Default constructor. */
  @Inject
  public SunBasedNightDetector(EventBus locationSource) {
    this(locationSource, new SolarCache());
  }

  private SunBasedNightDetector(EventBus locationSource, SolarCache cache) {
    this.locationCallback = new DetectorHolder(this);
    this.locationSource = locationSource;
    // Fixed at true, so in AUTO mode being in a tunnel alone is enough to give night.
    this.enabled = true;
    this.sunCache = cache;
  }

  @Override
  public void onManagerChanged(NightModeManager manager) {
    ThreadType.UI_THREAD.checkOnThread(true);
    this.listener = manager;
    // Register to listen to location updates.
    EventBus bus = this.locationSource;
    DetectorHolder callback = this.locationCallback;
    fn<Class<?>, TypedEvent<?>> handlers = new gf<>();
    // LocationFix events are paired with an updater whose payload is the holder and whose thread
    // is the UI thread.
    handlers.a(LocationFix.class,
        new SunStateUpdater<DetectorHolder>(LocationFix.class, callback, ThreadType.UI_THREAD));
    bus.register(callback, (ge) handlers.a());
  }

  @Override
  public void onNightModeChanged() {
    ThreadType.UI_THREAD.checkOnThread(true);
    this.listener = null;
    this.locationSource.unregister(this.locationCallback);
  }

  @Override
  public boolean isNightNow() {
    if (!active) {
      // An inactive detector always reports day.
      return false;
    }
    switch (mode) {
      case AUTO:
        // With the sun up but inTunnel set, this gives night; once inTunnel clears with the sun
        // still up, it gives day.
        return sunDown || (inTunnel && this.enabled);

      case FORCE_DAY:
        return false;

      case FORCE_NIGHT:
        return true;
    }
    throw new IllegalStateException("Unknown state: " + this.mode);
  }

  @Override
  public void onSettingChanged(NightModeSetting setting) {
    this.mode = setting;
  }
}
