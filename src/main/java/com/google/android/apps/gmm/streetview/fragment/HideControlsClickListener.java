/*
 * Hides the fragment's fading controls when clicked by removing any pending handler messages with
 * what-code 1, fading them to alpha zero and marking them not visible.
 */
package com.google.android.apps.gmm.streetview.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;

final class HideControlsClickListener implements View.OnClickListener {

   private final StreetViewFragment fragment;


   HideControlsClickListener(StreetViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      HeaderFooterAnimator animator = this.fragment.visibilityController;
      if(animator != null) {
         // The handler is created lazily on the main looper, so removeMessages always has a
         // handler to work on even when nothing was scheduled before.
         if(animator.handler == null) {
            animator.handler = new Handler(Looper.getMainLooper(), animator);
         }

         animator.handler.removeMessages(1);
         animator.animateAlpha(0.0F);
         animator.visible = false;
      }

   }
}
