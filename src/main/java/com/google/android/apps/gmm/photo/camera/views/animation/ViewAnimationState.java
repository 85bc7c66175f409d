/*
 * Animation record for one view: the view that AnimationBuilder targets, a mutable list of
 * builders for it, and an optional animator listener that starts null.
 */
package com.google.android.apps.gmm.photo.camera.views.animation;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class ViewAnimationState {
  public final ArrayList<AnimationBuilder> animators = new ArrayList<>();
  @Nullable
  public Animator.AnimatorListener listener;
  public final View view;

  public ViewAnimationState(View view) {
    this.view = view;
  }
}
