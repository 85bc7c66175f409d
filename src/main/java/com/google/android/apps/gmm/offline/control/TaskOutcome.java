/*
 * The four possible outcomes of a task, including unknown and termination-or-no-op.
 */
package com.google.android.apps.gmm.offline.control;

public enum TaskOutcome {
   UNKNOWN,
   SUCCESS,
   FAILURE,
   TERMINATION_OR_NOOP
}
