package com.google.android.apps.gmm.base.camera;

/**
 * Event posted on the event bus when the user starts dragging the slider.
 */
public class SliderSettledEvent {

  /**
   * The private constructor makes this shared instance the only one.
   */
  public static final SliderSettledEvent INSTANCE = new SliderSettledEvent();

  private SliderSettledEvent() { }
}
