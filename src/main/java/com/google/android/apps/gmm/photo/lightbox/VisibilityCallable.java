/*
 * Toggles the lightbox fragment's header and footer on each call. When they are visible it fades
 * them out, and otherwise it shows them; the call returns true in both cases.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;

import java.util.concurrent.Callable;

final class VisibilityCallable implements Callable<Object> {
  private final LightboxFragment2 fragment;

  VisibilityCallable(final LightboxFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call() {

    // Hide the header and footer if they are shown, otherwise show them.
    HeaderFooterAnimator animator = fragment.headerFooterAnimator;
    if (animator.visible) {
      if (animator.handler == null) {
        // Created lazily on the main looper, with the animator as the handler's callback.
        animator.handler = new Handler(Looper.getMainLooper(), animator);
      }
      animator.handler.removeMessages(1);
      animator.animateAlpha(0.0F);
      animator.visible = false;
    } else {
      animator.show(false);
    }

    return true;
  }
}
