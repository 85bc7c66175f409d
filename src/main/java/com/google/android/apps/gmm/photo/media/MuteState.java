package com.google.android.apps.gmm.photo.media;

/** Whether a video plays with its sound off. */
public enum MuteState {
  MUTED,
  UNMUTED
}
