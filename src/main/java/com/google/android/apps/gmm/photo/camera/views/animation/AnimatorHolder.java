/*
 * Pairs a view with an animator slot that is null until a caller assigns one.
 */
package com.google.android.apps.gmm.photo.camera.views.animation;

import android.animation.Animator;
import android.view.View;

import javax.annotation.Nullable;

public final class AnimatorHolder {
  public final View view;
  @Nullable
  public Animator animator = null;

  public AnimatorHolder(View view) {
    this.view = view;
  }
}
