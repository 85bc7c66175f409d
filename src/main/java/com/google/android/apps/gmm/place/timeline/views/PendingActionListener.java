/*
 * Animator listener that, when an animation ends, applies any model waiting in the view's pending
 * slot and then empties that slot.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineModel;
import com.google.common.base.Optional;

public final class PendingActionListener extends AnimatorListenerAdapter {
   private final RectilinearPathView view;

   public PendingActionListener(RectilinearPathView view) {
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      RectilinearPathView view = this.view;
      if(view.pendingModel.isPresent()) {
         view.setModel((TimelineModel)view.pendingModel.get());
         // The slot is cleared after setModel, so a later end event does not apply the same model
         // again.
         view.pendingModel = (Optional<TimelineModel>) (Optional) Optional.absent();
      }

   }
}
