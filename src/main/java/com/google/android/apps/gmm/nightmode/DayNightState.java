/*
 * Two day/night states, each carrying whether it represents night as a boolean.
 */
package com.google.android.apps.gmm.nightmode;

/**
 * Night mode state.
 */
public enum DayNightState {

  DAY(false),
  NIGHT(true);

  public final boolean isNight;

  DayNightState(boolean isNight) {
    this.isNight = isNight;
  }
}
