/*
 * Starts the slide for one batch of moves queued in movesLists. Each view animates from the
 * negative offset set when the move was recorded back to zero translation. The batch is then
 * emptied and removed from movesLists.
 */
package com.google.android.apps.gmm.base.animation2;

import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class MoveAnimationStarter implements Runnable {
  private final FadeItemAnimator owner;
  private final ArrayList moves;

  MoveAnimationStarter(FadeItemAnimator animator, ArrayList list) {
    this.owner = animator;
    this.moves = list;
  }

  @Override
  public final void run() {
    ArrayList changes = this.moves;
    int len = changes.size();
    for (int i = 0; i < len; i++) {
      MoveInfo moveInfo = (MoveInfo)changes.get(i);
      FadeItemAnimator animator = this.owner;
      fg holder = moveInfo.holder;
      int fromX = moveInfo.fromX,
          fromY = moveInfo.fromY,
          toX = moveInfo.toX,
          toY = moveInfo.toY;

      final View view = holder.c;
      final int deltaX = toX - fromX;
      final int deltaY = toY - fromY;
      // Only an axis that actually moved gets a target. A move from (0, 40) to (0, 100) animates
      // translationY from -60 to 0 and leaves translationX alone.
      if (deltaX != 0) {
        view.animate().translationX(0);
      }
      if (deltaY != 0) {
        view.animate().translationY(0);
      }
      ViewPropertyAnimator animation = view.animate();
      // Tracking the holder in moveAnimations keeps the busy check true until its listener
      // finishes it.
      animator.moveAnimations.add(holder);
      animation.setDuration(
          animator.k)
          .setListener(
              new MoveAnimatorListener(animator, holder, deltaX, view, deltaY,
                  animation));
      animation.start();
    }
    changes.clear();
    this.owner.movesLists.remove(changes);
  }
}
