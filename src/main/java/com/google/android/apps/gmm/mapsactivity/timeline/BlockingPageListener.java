package com.google.android.apps.gmm.mapsactivity.timeline;

import android.support.v4.view.az;

import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.PendingAction;

import java.util.List;

/**
 * Blocks the action queue while the pager is not idle and unblocks it once the pager is idle
 * again. When no other blocker remains, the pending actions of the queue are run.
 */
public final class BlockingPageListener extends az {
  /**
   * One blocker instance is reused. Its action field is null after unblocking, and the non-idle
   * branch checks that before enqueuing it again.
   */
  private final ActionQueue actionQueue;
  private final ActionResult blocker = new ActionResult();

  public BlockingPageListener(ActionQueue actionQueue) {
    this.blocker.enabled = false;
    if (actionQueue == null) {
      throw new NullPointerException();
    }
    this.actionQueue = actionQueue;
  }

  @Override
  public final void a(int state) {
    // 0 is the idle scroll state.
    if (state == 0) {
      ActionResult actionResult = blocker;
      ActionQueue queue = actionResult.queue;
      if (queue != null) {
        if (queue == null) {
          throw new IllegalStateException("Already unblocked");
        }
        queue.listener.onDequeued(true);
        // The blocker must still be registered with its queue; removal failing means the blocker
        // state and the queue disagree, so it throws.
        if (!actionResult.queue.blockers.remove(actionResult)) {
          throw new IllegalStateException();
        }
        actionResult.queue.handler.removeCallbacks(actionResult.noOpRunnable);
        actionResult.error = null;
        // The queue reference is cleared before pending actions run, so a non-idle state raised by
        // one of them can enqueue the blocker again.
        ActionQueue previousQueue = actionResult.queue;
        actionResult.queue = null;
        if (previousQueue.blockers.isEmpty()) {
          // Runs the pending actions, the most recently added one first.
          while (!previousQueue.pendingActions.isEmpty()) {
            List<PendingAction> pendingActions = previousQueue.pendingActions;
            PendingAction pendingAction = pendingActions.remove(pendingActions.size() - 1);
            // Each pending action must be owned by this queue; ownership is dropped before it
            // runs.
            if (pendingAction.queue != previousQueue) {
              throw new IllegalStateException("Not the owner of the action");
            }
            pendingAction.queue = null;
            pendingAction.run();
            pendingAction.markCancelled();
          }
        }
      }
    }

    // Any non-idle state blocks the queue, but only if the blocker is not already enqueued, so
    // repeated non-idle states add it once.
    if (state != 0) {
      ActionResult actionResult = blocker;
      if (actionResult.queue == null) {
        actionQueue.block(actionResult);
      }
    }
  }
}
