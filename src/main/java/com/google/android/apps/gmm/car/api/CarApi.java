package com.google.android.apps.gmm.car.api;

/** What the connected car's head unit offers: display, audio, microphone and touchpad. */
public interface CarApi {
  boolean hasDisplay();

  boolean hasAudio();

  boolean hasMicrophone();

  /** Whether the touchpad's size in pixels is known. */
  boolean hasTouchpadSize();

  /** Whether the touchpad is used to move focus. */
  boolean hasTouchpad();

  boolean hasAudioOrTouchpad();

  boolean hasTouchpadOrNoDisplay();

  int touchpadWidth();

  int touchpadHeight();

  /** Whether a car's head unit is connected and reported these capabilities. */
  boolean isConnected();
}
