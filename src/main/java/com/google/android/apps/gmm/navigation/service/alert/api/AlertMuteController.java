package com.google.android.apps.gmm.navigation.service.alert.api;

/** Holds the guidance mute level that the mute buttons show and change. */
public interface AlertMuteController {
  AlertMuteLevel getMuteLevel();

  void setMuteLevel(AlertMuteLevel muteLevel);

  /** Whether alerts from this source are silenced at the current mute level. */
  boolean isMuted(AlertSource source);

  /** Whether alerts from this source are held back entirely at the current mute level. */
  boolean isSuppressed(AlertSource source);
}
