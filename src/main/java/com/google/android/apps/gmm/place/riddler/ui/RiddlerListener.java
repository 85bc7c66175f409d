/*
 * Callbacks that RiddlerActionHandler and FragmentLifecycleListener call when a card button is
 * pressed.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public interface RiddlerListener {
    void onDismiss();

    void onOpenNotificationSettings();

    void onBackStackChanged();
}
