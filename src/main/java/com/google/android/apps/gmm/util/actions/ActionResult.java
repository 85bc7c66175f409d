/*
 * Holds an optional action queue, an optional error, an enabled flag and a no-op runnable.
 */
package com.google.android.apps.gmm.util.actions;

public final class ActionResult {
    @f.a.a_2
    public ActionQueue queue;

    @f.a.a_2
    public Throwable error;

    public boolean enabled = true;

    /**
     * An empty runnable.
     */
    public final Runnable noOpRunnable = new NoOpRunnable(this);
}
