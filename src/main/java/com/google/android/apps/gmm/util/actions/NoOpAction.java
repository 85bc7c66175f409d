/*
 * Pending action that is always ready and does nothing when run.
 */
package com.google.android.apps.gmm.util.actions;

public final class NoOpAction extends PendingAction {
    @Override public final void run() {
    }
}
