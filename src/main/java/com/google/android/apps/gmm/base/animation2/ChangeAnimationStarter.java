/*
 * Starts the cross-fade for one batch of change records queued in changesLists. The old view
 * slides by the record's to-minus-from offset while fading to 0. The new view slides back to zero
 * translation while fading to 1. Either side is skipped when its holder is null, as happens once
 * the animator has ended that side early. Afterwards the batch is emptied and removed from
 * changesLists.
 */
package com.google.android.apps.gmm.base.animation2;

import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class ChangeAnimationStarter implements Runnable {
  private final FadeItemAnimator owner;
  private final ArrayList changes;

  ChangeAnimationStarter(FadeItemAnimator animator, ArrayList list) {
    this.owner = animator;
    this.changes =list;
  }

  @Override
  public final void run() {
    ArrayList changes = this.changes;
    int len = changes.size();
    for (int i = 0; i < len; i++) {
      ChangeInfo change = (ChangeInfo)changes.get(i);
      FadeItemAnimator animator = this.owner;
      fg oldHolder = change.oldHolder;
      final View view = oldHolder == null ? null : oldHolder.c;
      fg newHolder = change.newHolder;
      final View newView = newHolder != null ? newHolder.c : null;
          if (view != null) {
            ViewPropertyAnimator oldViewAnim = view.animate().setDuration(
                animator.i);
            fg holder = change.oldHolder;
            if (holder != null) {
              // Each started side is tracked in changeAnimations, so the animator's cancel paths
              // and busy check see it until its listener runs.
              animator.changeAnimations.add(holder);
              // The target is the change's offset: fromX 0 and toX 120 slide the old view 120 to
              // the right.
              oldViewAnim.translationX(change.toX - change.fromX);
              oldViewAnim.translationY(change.toY - change.fromY);
              oldViewAnim.alpha(0).setListener(
                  new OldHolderChangeAnimatorListener(animator, change, oldViewAnim,
                      view));
              oldViewAnim.start();
            }
          }
          if (newView != null) {
            final ViewPropertyAnimator newViewAnimation = newView.animate();
            fg holder = change.newHolder;
            if (holder != null) {
              animator.changeAnimations.add(holder);
              newViewAnimation.translationX(0).translationY(0).setDuration(
                  animator.i)
                  .alpha(1).setListener(
                  new NewHolderChangeAnimatorListener(animator, change, newViewAnimation,
                      newView));
              newViewAnimation.start();
            }
          }
    }
    changes.clear();
    this.owner.changesLists.remove(changes);
  }
}
