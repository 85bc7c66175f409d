package com.google.android.apps.gmm.startpage;

/** Refresh state values used by {@link StartPageRefresher}. */
public final class RefreshStates {
    /**
     * IDLE is the only state in which StartPageRefresher.refresh() sends a request.
     */
    public static final int IDLE = 1;
    public static final int REQUESTED = 2;
    public static final int COMPLETE = 3;
    private static final int[] VALUES = {IDLE, REQUESTED, COMPLETE};
}
