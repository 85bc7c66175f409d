package com.google.android.apps.gmm.base.animation2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.support.v4.view.ac;
import android.support.v7.widget.fg;
import android.support.v7.widget.ge;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that fades removed items out and added items in.
 */
@Deprecated
public class FadeItemAnimator extends ge {

  /**
   * The interpolator of a default ValueAnimator, shared by all item animations.
   */
  private static TimeInterpolator sharedInterpolator = null;

  /**
   * The pending ViewHolders that will be handled with their appropriate animation.
   */
  private final ArrayList<fg> pendingRemovals = new ArrayList<>();
  private final ArrayList<fg> pendingAdditions = new ArrayList<>();
  private final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
  private final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

  /**
   * Lists to hold the holders being acted on.
   * These will be used by AnimationStarters to set up an animation.
   */
  public final ArrayList<ArrayList<fg>> additionsLists = new ArrayList<>();
  public final ArrayList<ArrayList<MoveInfo>> movesLists = new ArrayList<>();
  public final ArrayList<ArrayList<ChangeInfo>> changesLists = new ArrayList<>();

  /**
   * RecyclerView holders to keep track of what is presently being animated.
   * They are there so we can cancel the animations.
   */
  public final ArrayList<fg> addAnimations = new ArrayList<>();
  public final ArrayList<fg> changeAnimations = new ArrayList<>();
  public final ArrayList<fg> moveAnimations = new ArrayList<>();
  public final ArrayList<fg> removeAnimations = new ArrayList<>();

  public ViewPropertyAnimator fadeOut(fg viewHolder) {
    return viewHolder.c.animate().alpha(0);
  }

  /**
   * Called in the middle of an add animation to create the animation for the new view.
   */
  public ViewPropertyAnimator fadeIn(fg viewHolder) {
    return viewHolder.c.animate().alpha(1);
  }

  /**
   * Makes the view of an added holder transparent before it fades in.
   */
  public void setAlphaZero(fg viewHolder) {
    viewHolder.c.setAlpha(0);
  }

  /** Called when a move animation ends, before the holder's end is dispatched; a hook for subclasses. */
  public void onMoveFinished() {}

  /**
   * {@link RecyclerView} reuses view holders! If a view holder
   * starts an animation and then gets reused for a new view in the middle of the animation, the
   * animation takes over, leaving the view in a permanently bad state. To prevent such cases, call
   * reset to ensure the view is in starting state for the animation.
   */
  private void resetAnimation(fg viewHolder) {
    // Created once from a default ValueAnimator and then shared. Every reset puts it back on the
    // view's animator, so a recycled view does not keep an interpolator set earlier.
    if (sharedInterpolator == null) {
      sharedInterpolator = new ValueAnimator().getInterpolator();
    }
    viewHolder.c.animate().setInterpolator(sharedInterpolator);
    // Ends anything queued, waiting or running for this holder before it is queued again.
    c(viewHolder);
  }

  /**
   * If there are any changes, additions, etc. to be made, start those animations now.
   */
  @Override
  public final void a() {
    boolean removalsPending = !pendingRemovals.isEmpty();
    boolean movesPending = !pendingMoves.isEmpty();
    boolean changesPending = !pendingChanges.isEmpty();
    boolean additionsPending = !pendingAdditions.isEmpty();
    if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
      // nothing to animate
      return;
    }
    // First, remove stuff
    for (fg holder : pendingRemovals) {
      ViewPropertyAnimator animate = fadeOut(holder);
      removeAnimations.add(holder);
      // Removals start at once; the later phases are timed against duration l.
      animate.setDuration(l).setListener(
              new RemoveAnimatorListener(this, holder, animate))
          .start();
    }
    pendingRemovals.clear();
    if (movesPending) {
      // Each batch is copied and recorded in movesLists, so c(fg) and c() can still finish its
      // items while the start is delayed.
      final ArrayList<MoveInfo> moves = new ArrayList<>();
      moves.addAll(pendingMoves);
      movesLists.add(moves);
      pendingMoves.clear();
      Runnable mover = new MoveAnimationStarter(this, moves);
      if (removalsPending) {
        // While removals run, moves are posted on the first move's view and start l later;
        // otherwise they start now.
        ac.a(moves.get(0).holder.c, mover, l);
      } else {
        mover.run();
      }
    }
    if (changesPending) {
      final ArrayList<ChangeInfo> changes = new ArrayList<>();
      changes.addAll(pendingChanges);
      changesLists.add(changes);
      pendingChanges.clear();
      Runnable changer = new ChangeAnimationStarter(this, changes);
      if (removalsPending) {
        // Changes wait in the same way, posted on the first change's old view.
        fg holder = changes.get(0).oldHolder;
        if (holder != null) {
          ac.a(holder.c, changer, l);
        }
      } else {
        changer.run();
      }
    }
    if (additionsPending) {
      final ArrayList<fg> additions = new ArrayList<>();
      additions.addAll(pendingAdditions);
      additionsLists.add(additions);
      pendingAdditions.clear();
      Runnable adder = new AddAnimationStarter(this, additions);
      if (removalsPending||movesPending||changesPending) {
        long removeDuration = removalsPending ? l : 0;
        long moveDuration = movesPending ? k : 0;
        long changeDuration = changesPending ? i : 0;
        // Additions wait for removals plus the longer of moves and changes. With all three pending
        // and l 100, k 200, i 300, the delay is 100 + 300 = 400.
        long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
        View view = additions.get(0).c;
        ac.a(view,adder,totalDelay);
      } else {
        adder.run();
      }
    }
  }

  @Override
  public final boolean a(fg viewHolder) {
    resetAnimation(viewHolder);
    pendingRemovals.add(viewHolder);
    return true;
  }

  @Override
  public final boolean b(fg viewHolder) {
    resetAnimation(viewHolder);
    // Added views start fully transparent and fade in from there.
    setAlphaZero(viewHolder);
    pendingAdditions.add(viewHolder);
    return true;
  }

  @Override
  public final boolean a(fg holder, int fromX, int fromY,
                                          int toX, int toY) {
    View view = holder.c;
    // The current translation is folded in, so the move starts where the view is drawn. fromX 100
    // with translationX -20 starts at 80.
    fromX += (int) view.getTranslationX();
    fromY += (int) holder.c.getTranslationY();
    resetAnimation(holder);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    // With no distance to cover, the holder is finished at once and false is returned instead of
    // queuing a move.
    if (deltaX == 0 && deltaY == 0) {
      e();
      e(holder);
      if (j != null) {
        j.a(holder);
      }
      return false;
    }
    if (deltaX != 0) {
      // The view is shifted back by the delta so it appears at its old spot and later animates to
      // translation 0. fromY 0 and toY 60 set translationY to -60.
      view.setTranslationX(-deltaX);
    }
    if (deltaY != 0) {
      view.setTranslationY(-deltaY);
    }
    pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
    return true;
  }

  @Override
  public final boolean a(fg oldHolder,
                                            fg newHolder, int fromLeft, int fromTop, int toLeft,
                                            int toTop) {
    if (oldHolder == newHolder) {
      // Don't know how to run change animations when the same view holder is re-used.
      // run a move animation to handle position changes.
      return a(oldHolder, fromLeft, fromTop, toLeft, toTop);
    }
    // These values are read before resetAnimation, which can end earlier animations and reset
    // translation and alpha; they are restored just below.
    final float prevTranslationX = oldHolder.c.getTranslationX();
    final float prevTranslationY = oldHolder.c.getTranslationY();
    final float prevAlpha = oldHolder.c.getAlpha();
    resetAnimation(oldHolder);
    // The delta is measured from where the old view is drawn. toLeft 50, fromLeft 0 and
    // translationX 10 give deltaX 40.
    int deltaX = (int) (toLeft - fromLeft - prevTranslationX);
    int deltaY = (int) (toTop - fromTop - prevTranslationY);
    // Recover prev translation state after ending animation.
    oldHolder.c.setTranslationX(prevTranslationX);
    oldHolder.c.setTranslationY(prevTranslationY);
    oldHolder.c.setAlpha(prevAlpha);
    if (newHolder != null) {
      // carry over translation values
      resetAnimation(newHolder);
      // The new view starts invisible at the old position; the change animation then brings it to
      // translation 0 and alpha 1.
      newHolder.c.setTranslationX(-deltaX);
      newHolder.c.setTranslationY(-deltaY);
      newHolder.c.setAlpha(0);
    }
    pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop));
    return true;
  }

  private void endChangeAnimationsFor(List<ChangeInfo> changes, fg item) {
    // Walks backwards so removing an entry does not skip the next one.
    for (int i = changes.size() - 1; i >= 0; i--) {
      ChangeInfo change = changes.get(i);
      if (endChangeAnimationFor(change, item)) {
        // Change animation cleanup is done immediately, so remove
        // the change after completion.
        if (change.oldHolder == null && change.newHolder == null) {
          changes.remove(change);
        }
      }
    }
  }

  private void endChangeAnimation(ChangeInfo change) {
    if (change.oldHolder != null) {
      endChangeAnimationFor(change, change.oldHolder);
    }
    if (change.newHolder != null) {
      endChangeAnimationFor(change, change.newHolder);
    }
  }

  /** Resets the holder's view and detaches it from the change; false if it is not part of it. */
  private boolean endChangeAnimationFor(ChangeInfo change, fg holder) {
    // A holder is detached from one side only, and newHolder is checked first.
    if (change.newHolder == holder) {
      change.newHolder = null;
    } else if (change.oldHolder == holder) {
      change.oldHolder = null;
    } else {
      return false;
    }
    // Back to alpha 1 with no translation, so a recycled view shows normally.
    holder.c.setAlpha(1);
    holder.c.setTranslationX(0);
    holder.c.setTranslationY(0);
    e(holder);
    if (j != null) {
      j.a(holder);
    }
    return true;
  }

  @Override
  public final void c(fg item) {
    final View view = item.c;
    // this will trigger end callback which should set properties to their target values.
    view.animate().cancel();
    // Finishes without animating, in this order: queued moves, changes, removals and additions,
    // then batches waiting for a delayed start, then the running sets.
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo moveInfo = pendingMoves.get(i);
      if (moveInfo.holder == item) {
        view.setTranslationY(0);
        view.setTranslationX(0);
        e();
        e(item);
        if (j != null) {
          j.a(item);
        }
        pendingMoves.remove(i);
      }
    }
    endChangeAnimationsFor(pendingChanges, item);
    if (pendingRemovals.remove(item)) {
      view.setAlpha(1);
      e(item);
      if (j != null) {
        j.a(item);
      }
    }
    if (pendingAdditions.remove(item)) {
      view.setAlpha(1);
      e(item);
      if (j != null) {
        j.a(item);
      }
    }

    // These batches are already handed to a delayed starter; emptied batches are dropped from the
    // list.
    for (int i = changesLists.size() - 1; i >= 0; i--) {
      ArrayList<ChangeInfo> changes = changesLists.get(i);
      endChangeAnimationsFor(changes, item);
      if (changes.isEmpty()) {
        changesLists.remove(i);
      }
    }
    for (int i = movesLists.size() - 1; i >= 0; i--) {
      ArrayList<MoveInfo> moves = movesLists.get(i);
      for (int index = moves.size() - 1; index >= 0; index--) {
        MoveInfo moveInfo = moves.get(index);
        if (moveInfo.holder == item) {
          view.setTranslationY(0);
          view.setTranslationX(0);
          e();
          e(item);
          if (j != null) {
            j.a(item);
          }
          moves.remove(index);
          if (moves.isEmpty()) {
            movesLists.remove(i);
          }
          // Stops at the first match within each batch.
          break;
        }
      }
    }
    for (int i = additionsLists.size() - 1; i >= 0; i--) {
      ArrayList<fg> additions = additionsLists.get(i);
      if (additions.remove(item)) {
        view.setAlpha(1);
        e(item);
        if (j != null) {
          j.a(item);
        }
        if (additions.isEmpty()) {
          additionsLists.remove(i);
        }
      }
    }

    removeAnimations.remove(item);
    addAnimations.remove(item);
    changeAnimations.remove(item);
    moveAnimations.remove(item);

    // d() runs only once nothing is pending, waiting or running.
    if (!b()) {
      d();
    }
  }

  @Override
  public final boolean b() {
    // True while any queue, waiting batch or running set is non-empty.
    return !removeAnimations.isEmpty()
        || !pendingChanges.isEmpty()
        || !pendingMoves.isEmpty()
        || !pendingRemovals.isEmpty()
        || !moveAnimations.isEmpty()
        || !changeAnimations.isEmpty()
        || !addAnimations.isEmpty()
        || !pendingAdditions.isEmpty()
        || !movesLists.isEmpty()
        || !additionsLists.isEmpty()
        || !changesLists.isEmpty();
  }

  @Override
  public final void c() {

    // Queued work is completed in place without animating, followed by the items in waiting
    // batches.
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo moveInfo = pendingMoves.get(i);
      View view = moveInfo.holder.c;
      view.setTranslationY(0);
      view.setTranslationX(0);
      e();
      e(moveInfo.holder);
      if (j != null) {
        j.a(moveInfo.holder);
      }
      pendingMoves.remove(i);
    }
    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
      fg item = pendingRemovals.get(i);
      e(item);
      if (j != null) {
        j.a(item);
      }
      pendingRemovals.remove(i);
    }
    for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
      fg item = pendingAdditions.get(i);
      View view = item.c;
      view.setAlpha(1);
      e(item);
      if (j != null) {
        j.a(item);
      }
      pendingAdditions.remove(i);
    }
    for (int i = pendingChanges.size() - 1; i >= 0; i--) {
      endChangeAnimation(pendingChanges.get(i));
    }
    pendingChanges.clear();
    // When nothing is waiting or running, the rest is skipped.
    if (!b()) {
      return;
    }

    for (int i = movesLists.size() - 1; i >= 0; i--) {
      ArrayList<MoveInfo> moves = movesLists.get(i);
      for (int index = moves.size() - 1; index >= 0; index--) {
        MoveInfo moveInfo = moves.get(index);
        View view = moveInfo.holder.c;
        view.setTranslationY(0);
        view.setTranslationX(0);
        e();
        e(moveInfo.holder);
        if (j != null) {
          j.a(moveInfo.holder);
        }
        moves.remove(index);
        if (moves.isEmpty()) {
          movesLists.remove(moves);
        }
      }
    }
    for (int i = additionsLists.size() - 1; i >= 0; i--) {
      ArrayList<fg> additions = additionsLists.get(i);
      for (int index = additions.size() - 1; index >= 0; index--) {
        fg item = additions.get(index);
        View view = item.c;
        view.setAlpha(1);
        e(item);
        if (j != null) {
          j.a(item);
        }
        additions.remove(index);
        if (additions.isEmpty()) {
          additionsLists.remove(additions);
        }
      }
    }
    for (int i = changesLists.size() - 1; i >= 0; i--) {
      ArrayList<ChangeInfo> changes = changesLists.get(i);
      for (int index = changes.size() - 1; index >= 0; index--) {
        endChangeAnimation(changes.get(index));
        if (changes.isEmpty()) {
          changesLists.remove(changes);
        }
      }
    }

    // Running animations are canceled last, after all queued and waiting work is settled.
    cancelAll(removeAnimations);
    cancelAll(moveAnimations);
    cancelAll(addAnimations);
    cancelAll(changeAnimations);

    d();
  }

  private static void cancelAll(List<fg> viewHolders) {
    // Walks backwards because a cancel can fire an end listener that removes the holder from this
    // same list, as RemoveAnimatorListener does.
    for (int i = viewHolders.size() - 1; i >= 0; i--) {
      viewHolders.get(i).c.animate().cancel();
    }
  }

  /**
   * A holder whose update carries payloads is always reused.
   */
  @Override
  public final boolean a(fg viewHolder,
                                                        List<Object> payloads) {
    return !payloads.isEmpty() || super.a(viewHolder, payloads);
  }
}
