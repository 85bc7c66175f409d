package com.google.android.apps.gmm.util.actions;

import android.view.View;

/**
 * A queued item that runs the given callback once the view is attached.
 */
public final class OnAttachRunnable extends ViewAttachAction {
    private final Runnable callback;

    /**
     * The callback runs only once the base class has seen the view attached and put this action in
     * the attach queue.
     */
    public OnAttachRunnable(View view, ActionQueue attachQueue, Runnable callback) {
        super(view, attachQueue);
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.run();
    }
}
