package com.google.android.libraries.curvular;

import android.view.View;

/** An animation run on a view when the attribute is bound; see {@link ViewAnimationSpec}. */
public interface AnimationBinding {
  /** Animates the view; with {@code isAnimationSkipped} a spec that allows it jumps to its end. */
  void apply(View view, ViewModel model, boolean isAnimationSkipped);
}
