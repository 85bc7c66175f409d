package com.google.android.apps.gmm.car.settings.viewmodel;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for the mute mode selection.
 */
public interface AlertModeModel extends di {

  /** Returns whether the given alert mode is selected. */
  Boolean isSelected(AlertMuteLevel alertMute);

  /** Selects the given alert mute level. */
  dk select(AlertMuteLevel alertMute);
}
