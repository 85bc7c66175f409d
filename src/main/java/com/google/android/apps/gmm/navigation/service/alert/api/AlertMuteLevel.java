package com.google.android.apps.gmm.navigation.service.alert.api;

/** How far spoken guidance is silenced: all prompts, only the essential ones, or none. */
public enum AlertMuteLevel {
  UNMUTED,
  MINIMAL,
  MUTED
}
