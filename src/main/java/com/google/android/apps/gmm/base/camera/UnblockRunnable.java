/*
 * Unblocks one ActionResult on whatever thread the executor uses, and drains the queue's pending
 * actions once no blockers remain. CameraCallback.onFinish creates it with the controller's shared
 * pendingAction.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.PendingAction;

import java.util.List;

/**
 * Run on the executor, it unblocks the result with the same steps as CameraCallback.onCancel.
 */
final class UnblockRunnable implements Runnable {
    private final ActionResult result;

    @Override
    public final void run() {
        ActionResult result = this.result;
        ActionQueue queue = result.queue;
        // A null queue means the result was already unblocked, for example by an onCancel that ran
        // before this runnable, so the run does nothing.
        if (queue != null) {
            if (queue == null) {
                throw new IllegalStateException(String.valueOf("Already unblocked"));
            }
            queue.listener.onDequeued(true);
            if (!result.queue.blockers.remove(result)) {
                throw new IllegalStateException();
            }
            // Any post of the result's noOpRunnable still waiting on the queue's handler is
            // dropped, and the stored error is cleared before the result is released.
            result.queue.handler.removeCallbacks(result.noOpRunnable);
            result.error = null;
            ActionQueue previousQueue = result.queue;
            result.queue = null;
            // Once nothing blocks the queue, run the waiting actions, newest first.
            if (previousQueue.blockers.isEmpty()) {
                while (!previousQueue.pendingActions.isEmpty()) {
                    List<PendingAction> actions = previousQueue.pendingActions;
                    // Each popped action must still belong to this queue. Its ownership is cleared
                    // before it runs, and since it has left the list, this loop cannot run it
                    // again.
                    PendingAction action = actions.remove(actions.size() - 1);
                    if (action.queue != previousQueue) {
                        throw new IllegalStateException(String.valueOf("Not the owner of the action"));
                    }
                    action.queue = null;
                    action.run();
                    action.markCancelled();
                }
            }
        }
    }

    UnblockRunnable(ActionResult result) {
        this.result = result;
    }
}
