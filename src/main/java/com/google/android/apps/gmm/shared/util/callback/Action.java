package com.google.android.apps.gmm.shared.util.callback;

public interface Action {
    /**
     * Shared instance for callers that need an Action that does nothing.
     */
    public static final Action NO_OP = new NoOpAction();

    public abstract void execute();
}
