/*
 * Hooks the hidden-sharers screen uses to report a list click and an empty list.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

public interface HiddenSharersCallbacks {
    void onSharerListClicked();

    void onNoSharers();
}
