/*
 * Callback with two hooks that a banner action calls to confirm or dismiss.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

public interface ActionCallback {
    void onConfirm();

    void onDismiss();
}
