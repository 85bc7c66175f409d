/*
 * Receives a tab move from one position to another, with flags for transient and animated changes.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

public interface OnTabSelectedListener {
    void onTabSelected(int oldPosition, int newPosition, boolean isTransient, boolean isAnimated);
}
