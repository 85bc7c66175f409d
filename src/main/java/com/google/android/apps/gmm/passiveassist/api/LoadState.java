/*
 * Per-type load status: not requested, loaded, loading, or one of five error states.
 */
package com.google.android.apps.gmm.passiveassist.api;

public enum LoadState {
    NOT_REQUESTED,
    FULLY_LOADED,
    LOADING,
    NOT_CONNECTED,
    REQUEST_TIMEOUT,
    IO_ERROR,
    SERVER_ERROR,
    ERROR_UNKNOWN
}
