/*
 * Runs the fade-in for one batch of added holders that FadeItemAnimator queued in additionsLists.
 * It then empties the batch and removes it from additionsLists, so the animator no longer counts
 * it among its batched work.
 */
package com.google.android.apps.gmm.base.animation2;

import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class AddAnimationStarter implements Runnable {
  private final FadeItemAnimator owner;
  private final ArrayList additions;

  AddAnimationStarter(FadeItemAnimator animator, ArrayList list) {
    this.owner = animator;
    this.additions = list;
}

  @Override
  public final void run() {
    ArrayList additions = this.additions;
    int len = additions.size();
    for (int i = 0; i < len; i++) {
      fg holder = (fg)additions.get(i);
      FadeItemAnimator animator = this.owner;
      final View view = holder.c;
      ViewPropertyAnimator animation = animator.fadeIn(holder);
      // Recording the holder in addAnimations before the animation starts lets the animator's
      // cancel paths find it and keeps its busy check true while the fade runs.
      animator.addAnimations.add(holder);
      animation.setDuration(animator.h).setListener(
          new RemoveAnimatorListener2(animator, holder, view, animation)).start();
    }
    additions.clear();
    this.owner.additionsLists.remove(additions);
  }
}
