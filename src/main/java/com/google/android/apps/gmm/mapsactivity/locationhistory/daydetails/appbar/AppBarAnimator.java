/*
 * Animates the app bar in or out according to the visibility its owning factory last recorded,
 * fading it while sliding it by its own height. The first argument is not read.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.view.View;

import com.google.android.apps.gmm.base.style.Interpolators;

final class AppBarAnimator
    implements com.google.android.libraries.curvular.c_2 {
  public final CachedVisibilityListenerFactory
      owner;

  AppBarAnimator(
      CachedVisibilityListenerFactory
          owner) {
    this.owner = owner;
  }

  @Override
  public final void a(View view, boolean first) {
    // A running animation is cancelled first, so a reversal starts from the view's current alpha
    // and offset. When showing, the view is first moved up by its full height and then slides down
    // to zero.
    if (owner.postDrawVisible) {
      view.animate().cancel();
      view.setVisibility(View.VISIBLE);
      view.setTranslationY(-view.getHeight());
      view.animate()
          .alpha(1.0f)
          .translationY(0f)
          .setInterpolator(Interpolators.STANDARD)
          .setListener(new ClearAnimationListener(this))
          .start();
    } else {
      view.animate().cancel();
      view.animate()
          .alpha(0.0f)
          .translationY(-view.getHeight())
          .setInterpolator(Interpolators.STANDARD)
          .setListener(new HideViewAnimationListener(this, view))
          .start();
    }
  }
}
