/*
 * Defines six upload-state codes numbered 1 to 6 and maps zero-based indices onto them. toState
 * returns 0 for any index with no state, and UploadStateValidator relies on that 0 to reject
 * numbers.
 */
package com.google.android.libraries.geophotouploader;

import com.google.ag.bx;

public final class UploadState {
    private static final int[] STATES;
    public static final int STATE_CANCELLED;
    public static final int STATE_COMPLETED;
    public static final int STATE_FAILED;
    public static final int STATE_PAUSED;
    public static final int STATE_PENDING;
    public static final int STATE_RUNNING;

    static {
        // The codes start at 1, which leaves 0 free to mean "no state" in toState.
        STATE_PENDING = 1;
        STATE_RUNNING = 2;
        STATE_PAUSED = 3;
        STATE_COMPLETED = 4;
        STATE_CANCELLED = 5;
        STATE_FAILED = 6;
        STATES = new int[]{STATE_PENDING, STATE_RUNNING, STATE_PAUSED, STATE_COMPLETED, STATE_CANCELLED, STATE_FAILED};
    }

    public static bx getValidator() {
        return UploadStateValidator.INSTANCE;
    }

    // Maps a zero-based number to its state; 0 when the number is out of range.
    public static int toState(int i) {
        // Each index maps to its state code plus one. For example, toState(3) gives
        // STATE_COMPLETED (4), while toState(6) or toState(-1) gives 0.
        switch (i) {
            case 0:
                return STATE_PENDING;
            case 1:
                return STATE_RUNNING;
            case 2:
                return STATE_PAUSED;
            case 3:
                return STATE_COMPLETED;
            case 4:
                return STATE_CANCELLED;
            case 5:
                return STATE_FAILED;
            default:
                return 0;
        }
    }
}
