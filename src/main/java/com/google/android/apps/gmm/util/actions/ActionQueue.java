package com.google.android.apps.gmm.util.actions;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs actions on the main thread, at once when nothing blocks the queue, else once the last
 * blocker is released. Actions that are not ready yet are left to add themselves again later.
 */
public class ActionQueue {
  /** Told of each change to the queue; true asks that the change happen on the queue's thread. */
  public interface Listener {
    void onDequeued(boolean onQueueThread);
  }

  public final Handler handler = new Handler(Looper.getMainLooper());
  public final List<PendingAction> pendingActions = new ArrayList<>();
  public final List<ActionResult> blockers = new ArrayList<>();
  public final Listener listener =
      onQueueThread -> {
        if (onQueueThread && Looper.myLooper() != handler.getLooper()) {
          throw new IllegalStateException("Not on the queue's thread");
        }
      };

  /** Runs the action now if nothing blocks the queue, else keeps it until the queue is free. */
  public void add(PendingAction action) {
    listener.onDequeued(true);
    if (action.queue != null) {
      throw new IllegalStateException("Action is already pending");
    }
    if (action.cancelled || !action.isReady()) {
      return;
    }
    if (blockers.isEmpty()) {
      action.run();
      action.markCancelled();
    } else {
      action.queue = this;
      pendingActions.add(action);
    }
  }

  /** Withdraws the previous action, if still pending, and adds the next; returns the next. */
  public PendingAction schedule(PendingAction previous, PendingAction next) {
    if (previous.queue != null) {
      previous.dequeue();
    }
    previous.markCancelled();
    add(next);
    return next;
  }

  /** Holds back every action added from now until the blocker is released. */
  public void block(ActionResult blocker) {
    listener.onDequeued(true);
    if (blocker.queue != null) {
      throw new IllegalStateException("Already blocked");
    }
    blocker.queue = this;
    blocker.error = new Throwable("Blocked here");
    blockers.add(blocker);
  }
}
