/*
 * Integer stage values for a pending settings request: requested first, then resolving once a
 * resolution starts.
 */
package com.google.android.apps.gmm.mylocation;

final class RequestState {
    public static final int STATE_REQUESTED = 1;
    public static final int STATE_RESOLVING = 2;

    static {
        int[] values = {STATE_REQUESTED, STATE_RESOLVING};
    }
}
