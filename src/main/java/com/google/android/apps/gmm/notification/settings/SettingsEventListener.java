package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Component that receives a {@link MoreSettingsHolder}.
 */
public interface SettingsEventListener extends Component {
  /**
   * Called with the holder; returns nothing, so any result must go through the holder or other
   * state.
   */
  void onEvent(MoreSettingsHolder holder);
}
