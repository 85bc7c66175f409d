package com.google.android.apps.gmm.nightmode;

import com.google.android.libraries.observable.api.Observable;
import javax.annotation.Nullable;

/** Access to the night mode state and setting. */
public interface NightModeManager {

  void refresh();

  void addObserver(@Nullable NightModeObserver observer);

  boolean isNight();

  /**
   * Provides the {@link Observable} that can be observed to listen to changes in day/night state.
   */
  Observable<DayNightState> getStateObservable();

  void reset();

  void setNightModeSetting(NightModeSetting nightModeSetting);
}
