package com.google.android.apps.gmm.voice.synthesis.api;

/** Priorities of TTS requests. */
public enum TtsPriority {
  /** The text will be spoken at an unknown date in the future. */
  PREFETCH,
  /** The text will be spoken soon. */
  SOON,
  /** The text will be spoken as soon as possible. */
  NOW
}
