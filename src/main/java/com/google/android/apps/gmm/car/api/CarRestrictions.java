package com.google.android.apps.gmm.car.api;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.common.a.ay;
import com.google.common.a.az;

/**
 * Restrictions on keyboard input and configuration.
 */
@PerformanceMonitored
public final class CarRestrictions {

  /**
   * Both flags are final, so a change in restrictions needs a new object.
   */
  public final boolean keyboardRestricted;
  public final boolean configRestricted;

  /**
   * Creates CarRestrictions object.
   *
   * @param keyboardRestricted {@code true} if keyboard input is restricted.
   * @param configRestricted {@code true} if configuration is restricted.
   */
  public CarRestrictions(boolean keyboardRestricted, boolean configRestricted) {
    this.keyboardRestricted = keyboardRestricted;
    this.configRestricted = configRestricted;
  }

  @Override
  public final String toString() {
    // Each field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    String keyboardRestrictedValue = String.valueOf(keyboardRestricted);
    az keyboardRestrictedHolder = new az();
    // The link must be set before helper.a moves on, or the holder would link to itself and the
    // earlier chain would lose it.
    helper.a.b = keyboardRestrictedHolder;
    helper.a = keyboardRestrictedHolder;
    keyboardRestrictedHolder.c = keyboardRestrictedValue;
    keyboardRestrictedHolder.a = "keyboardRestricted";
    // This block runs second, so the configRestricted holder is chained after the
    // keyboardRestricted one.
    String configRestrictedValue = String.valueOf(configRestricted);
    az configRestrictedHolder = new az();
    helper.a.b = configRestrictedHolder;
    helper.a = configRestrictedHolder;
    configRestrictedHolder.c = configRestrictedValue;
    configRestrictedHolder.a = "configRestricted";
    return helper.toString();
  }
}
