/*
 * Single-method hook that both error dialog buttons call when clicked.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

public interface RetryAction {
    void onRetryRequested();
}
