/*
 * Two states: results were waited for, or were not.
 */
package com.google.android.libraries.social.affinity;

public enum WaitState {
    WAITED_FOR_RESULTS,
    DID_NOT_WAIT_FOR_RESULTS
}
