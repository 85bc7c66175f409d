/*
 * Outcome passed to SetupResultListener: either success or failure.
 */
package com.google.android.apps.gmm.personalscore.api;

public enum SetupResult {
    SUCCESS,
    FAILURE,
}
