/*
 * Tracks one lifecycle state, starting at NOT_CREATED. It changes the state only through a
 * compare-and-set, which on a mismatch logs an IllegalStateException naming the new, current and
 * expected states.
 */
package com.google.android.apps.gmm.base.transition.lifecycle;

import com.google.android.apps.gmm.shared.util.Logger;

public final class LifecycleStateMachine {
    private static final String TAG = LifecycleStateMachine.class.getSimpleName();
    private int lifecycleState = LifecycleState.NOT_CREATED;

    public final boolean compareAndSetState(int expected, int newState) {
        if (this.lifecycleState == expected) {
            this.lifecycleState = newState;
            return true;
        }
        // On a mismatch the state stays as it was, the exception is logged but not thrown, and
        // false is returned. For example, expecting CREATED while at STARTED and moving to RESUMED
        // leaves the state at STARTED.
        String valueOf = String.valueOf(LifecycleState.stateName(newState));
        String valueOf2 = String.valueOf(LifecycleState.stateName(this.lifecycleState));
        String valueOf3 = String.valueOf(LifecycleState.stateName(expected));
        Logger.logException(new IllegalStateException(new StringBuilder(valueOf.length() + 71 + valueOf2.length() + valueOf3.length()).append("Trying to change to lifecycle state ").append(valueOf).append(", but current state is ").append(valueOf2).append(" (expected ").append(valueOf3).append(")").toString()));
        return false;
    }
}
