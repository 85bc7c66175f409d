/*
 * Holds a pending action back until its view is attached to a window, then adds it to the given
 * attach queue. isReady uses the view's window token and, when it is missing, registers the action
 * as an attach-state listener. Attaching enqueues the action, and detaching removes it again.
 * Dequeuing or cancelling unregisters the listener, and cancelling also drops the view and queue
 * references.
 */
package com.google.android.apps.gmm.util.actions;

import android.view.View;

/**
 * An action that is blocked on a view being attached to the window.
 */
abstract class ViewAttachAction extends PendingAction implements View.OnAttachStateChangeListener {
    private ActionQueue attachQueue;
    private View view;

    public ViewAttachAction(View view, ActionQueue attachQueue) {
        if (attachQueue == null) {
            throw new NullPointerException();
        }
        this.attachQueue = attachQueue;
        if (view == null) {
            throw new NullPointerException();
        }
        this.view = view;
    }

    @Override
    public final boolean isReady() {
        // A null window token means the view is not attached yet.
        boolean ready = view.getWindowToken() != null;
        if (!ready) {
            view.addOnAttachStateChangeListener(this);
        }
        return ready;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (queue != null) {
            throw new IllegalStateException();
        }
        if (cancelled) {
            throw new IllegalStateException();
        }
        attachQueue.add(this);
        if (cancelled) {
            return;
        }
        if (queue == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (queue == null) {
            throw new IllegalStateException();
        }
        if (cancelled) {
            throw new IllegalStateException();
        }
        // Calls the base dequeue rather than the override, so the listener stays registered and a
        // later attach adds the action back.
        super.dequeue();
        if (queue != null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void dequeue() {
        view.removeOnAttachStateChangeListener(this);
        super.dequeue();
    }

    @Override
    public final void markCancelled() {
        view.removeOnAttachStateChangeListener(this);
        attachQueue = null;
        view = null;
        super.markCancelled();
    }
}
