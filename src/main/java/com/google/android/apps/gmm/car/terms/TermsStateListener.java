/*
 * Callback that CarTermsStateBinding fires after the restricted flag changes.
 */
package com.google.android.apps.gmm.car.terms;

public interface TermsStateListener {
    void onStateChanged();
}
