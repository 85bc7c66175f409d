/*
 * Holds the night-mode setting and at most one NightModeObserver, and publishes DAY or NIGHT into
 * the injected holder's observable. Setting changes and observer changes both end in refresh,
 * which asks isNight and writes the observable only on a difference. An attached observer gets
 * onSettingChanged and then onManagerChanged. It gets onNightModeChanged when it is replaced or
 * when reset runs.
 */
package com.google.android.apps.gmm.daynight;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.nightmode.NightModeObserver;
import com.google.android.apps.gmm.nightmode.NightModeSetting;
import com.google.android.apps.gmm.shared.eventbus.observe.bridge.EventBusBridge;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.observable.value.ObservableHolder;
import com.google.android.libraries.observable.value.ObservableValue;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Class to handle initialization and state change of DayNight mode.
 */
public final class NightModeManagerImpl implements NightModeManager {

  /**
   * The single attached observer, consulted by isNight in place of the setting while it is
   * present.
   */
  @Nullable
  public NightModeObserver detector;

  public NightModeSetting mode = NightModeSetting.AUTO;

  public final ObservableHolder<DayNightState> state;

  /**
   * While true, reset detaches pendingSave's observer from the state observable and then clears
   * the flag.
   */
  public boolean dirty;

  @Nullable
  public final EventBusBridge<DayNightState> pendingSave;

  @Inject
  public NightModeManagerImpl(
      PreferenceStore prefs,
      ObservableHolder<DayNightState> stateHolder,
      @Nullable EventBusBridge<DayNightState> chain) {
    // The stored setting is only read when the key is persisted; AUTO otherwise.
    SettingKey key = SettingKey.forceNightMode;
    if (key.isPersisted()) {
      String stored = key.isPersisted() ? prefs.getString(key.toString(), null) : null;
      mode = (NightModeSetting)
          PreferenceStore.parseEnum(NightModeSetting.class, stored, NightModeSetting.AUTO);
    } else {
      mode = NightModeSetting.AUTO;
    }
    this.state = stateHolder;
    this.pendingSave = chain;
  }

  @Override
  public void reset() {
    if (dirty) {
      getStateObservable().removeObserver(pendingSave.observer);
      dirty = false;
    }
    // The observer is released, but refresh is not called, so the published state keeps its last
    // value until the next refresh.
    if (detector != null) {
      detector.onNightModeChanged();
      detector = null;
    }
  }

  @Override
  public void addObserver(@Nullable NightModeObserver foghorn) {
    // Re-adding the same observer does nothing, and passing null detaches the current one.
    if (foghorn != detector) {
      if (detector != null) {
        detector.onNightModeChanged();
      }
      detector = foghorn;
      if (detector != null) {
        // The observer receives the current setting before it is handed this manager.
        detector.onSettingChanged(mode);
        detector.onManagerChanged(this);
      }
      // Runs for both attach and detach: detaching while mode is FORCE_NIGHT publishes NIGHT at
      // once.
      refresh();
    }
  }

  @Override
  public void setNightModeSetting(NightModeSetting detector) {
    // The parameter shadows the field, so the observer must be reached through this.detector.
    mode = detector;
    if (this.detector != null) {
      this.detector.onSettingChanged(detector);
    }
    refresh();
  }

  @Override
  public boolean isNight() {
    // With no observer, only FORCE_NIGHT gives night; AUTO and FORCE_DAY both give day.
    return (detector != null) ? detector.isNightNow() : (mode == NightModeSetting.FORCE_NIGHT);
  }

  @Override
  public void refresh() {
    DayNightState newState = isNight() ? DayNightState.NIGHT : DayNightState.DAY;
    ObservableValue<DayNightState> value = this.state.observable;
    Object current = value.get();
    // A null current value never equals newState, so the first refresh always sets a value.
    if (!newState.equals(current)) {
      value.set(newState);
    }
  }

  @Override
  public ObservableValue<DayNightState> getStateObservable() {
    return this.state.observable;
  }
}
