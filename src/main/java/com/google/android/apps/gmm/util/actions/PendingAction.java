package com.google.android.apps.gmm.util.actions;

/**
 * An action that can be pending in an {@link ActionQueue}.
 */
public abstract class PendingAction implements Runnable {
    /**
     * Non-null only while the action is pending in a queue; dequeue resets it to null.
     */
    @f.a.a_2
    public ActionQueue queue = null;

    public boolean cancelled = false;

    /**
     * Returns whether the action is ready to run.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Removes this action from the queue it is pending in.
     */
    public void dequeue() {
        if (queue == null) {
            throw new IllegalStateException(String.valueOf("Action isn't pending"));
        }
        // The queue's listener is told before the action is removed. An action missing from its
        // queue's list throws IllegalStateException.
        queue.listener.onDequeued(true);
        if (!queue.pendingActions.remove(this)) {
            throw new IllegalStateException();
        }
        queue = null;
    }

    /**
     * Marks this action as cancelled.
     */
    public void markCancelled() {
        cancelled = true;
    }
}
