package com.google.android.apps.gmm.base.components;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** Presents ripple compatible background. */
final class PressedColorLayerDrawable extends LayerDrawable {

  /** The color to use when "not pressed". Only used when "tintOnStateChange" is false. */
  private final int normalColor;

  /** The color to use when "pressed". Only used when "tintOnStateChange" is false. */
  private final int pressedColor;

  /** If true the layers keep their own colors and are not tinted on state changes. */
  private final boolean tintOnStateChange;

  PressedColorLayerDrawable(
      Drawable[] drawables, boolean tintOnStateChange, int normalColor, int pressedColor) {
    super(drawables);
    this.tintOnStateChange = tintOnStateChange;
    this.normalColor = normalColor;
    this.pressedColor = pressedColor;
  }

  @Override
  protected boolean onStateChange(int[] states) {
    // When false, every state change sets a filter: pressedColor if state_pressed is in the set,
    // otherwise normalColor. For example, {state_enabled, state_pressed} picks pressedColor.
    if (!tintOnStateChange) {
      int color = normalColor;
      for (int i = 0; i < states.length; ++i) {
        if (states[i] == android.R.attr.state_pressed) {
          color = pressedColor;
          break;
        }
      }
      setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    return super.onStateChange(states);
  }

  @Override
  public boolean isStateful() {
    // Always true, so a View passes state changes to this drawable even when its layers are not
    // stateful.
    return true;
  }
}
