/*
 * Finishes a fade started by VisibilityFader, reading the target visibility and alpha from the
 * fader that created it.
 */
package com.google.android.apps.gmm.base.layouts.maploader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeAnimationListener extends AnimatorListenerAdapter {
  private final VisibilityFader fader;

  private final View view;

  FadeAnimationListener( VisibilityFader fader, View view) {
    this.fader = fader;
    this.view = view;
  }

  @Override
  public final void onAnimationStart( Animator animator) {
    // 0 is View.VISIBLE, so a view that is fading in is shown before its alpha starts to rise.
    this.view.setVisibility(0);
  }

  @Override
  public final void onAnimationEnd( Animator animator) {
    // A hidden fader ends the view as View.GONE (8), and the alpha is set again so the view ends
    // on the fader's exact target values.
    this.view.setVisibility(!this.fader.visible ? 8 : 0);
    this.view.setAlpha(this.fader.alpha);
  }
}
