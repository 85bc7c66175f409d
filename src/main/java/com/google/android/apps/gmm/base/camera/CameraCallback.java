/*
 * Ties each peek camera animation to the controller's shared ActionResult so the injected
 * ActionQueue stays blocked while the camera moves. onStart registers the result as a blocker, and
 * onCancel removes it on the calling thread. onFinish posts an UnblockRunnable that repeats those
 * unblock steps on the controller's executor.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.PendingAction;

import java.util.List;

final class CameraCallback implements AnimationCallback {
    /**
     * Controller whose pendingAction, blocker and executor every callback method reads; the
     * controller builds one instance and passes it to each animation started with stopToStart.
     */
    private final PeekCameraController owner;

    CameraCallback(PeekCameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // A non-null queue means the result is already blocking, so a second onStart before the
        // animation ends does not register it twice.
        if (owner.pendingAction.queue == null) {
            owner.blocker.block(owner.pendingAction);
        }
    }

    @Override
    public final void onCancel() {
        ActionResult result = owner.pendingAction;
        ActionQueue queue = result.queue;
        if (queue != null) {
            if (queue == null) {
                throw new IllegalStateException(String.valueOf("Already unblocked"));
            }
            queue.listener.onDequeued(true);
            // The result must be in the blockers list at this point; if removal fails, the queue
            // and the result disagree about who blocks, and the method throws.
            if (!result.queue.blockers.remove(result)) {
                throw new IllegalStateException();
            }
            result.queue.handler.removeCallbacks(result.noOpRunnable);
            result.error = null;
            ActionQueue previousQueue = result.queue;
            // Clearing the queue returns the result to the state onStart checks for, so the next
            // animation can block with the same result; previousQueue keeps the reference needed
            // to drain the pending actions.
            result.queue = null;
            // Once nothing blocks the queue, run the waiting actions, newest first.
            if (previousQueue.blockers.isEmpty()) {
                while (!previousQueue.pendingActions.isEmpty()) {
                    List<PendingAction> actions = previousQueue.pendingActions;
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

    @Override
    public final void onFinish() {
        owner.executor.execute(new UnblockRunnable(owner.pendingAction));
    }
}
