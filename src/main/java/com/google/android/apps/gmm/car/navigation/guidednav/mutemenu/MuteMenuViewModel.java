/*
 * Supplies the mute menu layout with availability, per-level selection and the three click
 * actions.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A view model of {@code MuteMenuLayout}
 */
public interface MuteMenuViewModel extends di {

  /**
   * The implementation ties this to whether the car has a touchpad.
   */
  Boolean isAvailable();
  Boolean isMode(AlertMuteLevel alertMuteLevel);
  dk getUnmuteAction();
  dk getAlertsOnlyAction();
  dk getMuteAction();
}
