/*
 * Receives a completion as an int code plus an error description string.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import f.meta.RuntimeMarker;

public interface ContributionCallback {
    void onResult(int code, @RuntimeMarker String errorDescription);
}
