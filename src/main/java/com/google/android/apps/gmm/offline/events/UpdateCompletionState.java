/*
 * Lists the three outcomes an offline update completion can report.
 */
package com.google.android.apps.gmm.offline.events;

public enum UpdateCompletionState {
    SUCCESS,
    FAILURE,
    TERMINATION_OR_NOOP
}
