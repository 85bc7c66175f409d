/*
 * Tracks whether a component is attached, visible and finished, and reports to a ReadinessListener
 * each time the combined ready state flips. Callers mutate state through detach, attach and
 * finish, each of which checks its preconditions and then calls updateState. whenReady runs an
 * action at once when ready, or parks one action until the next switch to ready.
 */
package com.google.android.apps.gmm.car.directions;

import f.meta.RuntimeMarker;

public final class ReadinessGate {
    public boolean visible;
    public boolean finished;
    public boolean ready;
    public boolean attached;
    private final ReadinessListener callback;
    private boolean wasFinished;
    @RuntimeMarker
    private Runnable pendingAction;

    public ReadinessGate(ReadinessListener callback) {
        this.callback = callback;
    }

    /**
     * Requires attached to be true and finished to be false, or throws IllegalStateException; it
     * drops any parked action so it never runs after detaching.
     */
    public final void detach() {
        if (!attached) {
            throw new IllegalStateException();
        }
        if (!!finished) {
            throw new IllegalStateException();
        }
        attached = false;
        pendingAction = null;
        updateState();
    }

    /**
     * Requires attached to be true and visible to be false, or throws IllegalStateException; a
     * second call without visible being cleared therefore throws.
     */
    public final void attach() {
        if (!attached) {
            throw new IllegalStateException();
        }
        if (!!visible) {
            throw new IllegalStateException();
        }
        visible = true;
        updateState();
    }

    /**
     * Requires attached to be true and finished to be false, so finishing twice throws
     * IllegalStateException.
     */
    public final void finish() {
        if (!attached) {
            throw new IllegalStateException();
        }
        if (!!finished) {
            throw new IllegalStateException();
        }
        finished = true;
        updateState();
        if (!wasFinished) {
            wasFinished = true;
        }
    }

    /**
     * Requires attached to be true; an action given while not ready replaces any action already
     * parked, so only the latest one runs.
     */
    public final void whenReady(Runnable action) {
        if (!attached) {
            throw new IllegalStateException();
        }
        if (ready) {
            action.run();
        } else {
            pendingAction = action;
        }
    }

    // Ready only while attached, visible and finished; the listener hears of every change.
    public final void updateState() {
        // Example: attached and visible true, finished turns true, so ready goes false to true;
        // onActivated fires, then the parked action runs. A call with no change fires nothing.
        boolean previouslyReady = ready;
        boolean newReady = attached && visible && finished;
        ready = newReady;
        boolean needCallback = previouslyReady != newReady;
        if (needCallback) {
            if (newReady) {
                callback.onActivated();
                Runnable pending = pendingAction;
                if (pending != null) {
                    pending.run();
                    // Cleared only after the action returns, so an action that throws stays
                    // parked.
                    pendingAction = null;
                }
            } else {
                callback.onDeactivated();
            }
        }
    }
}
