package com.google.android.apps.gmm.navigation.ui.speedlimits;

/**
 * Callback for changes of the speed limit enabled setting.
 */
public interface SettingsChangeCallback {

    /**
     * SettingsChangeListener calls this only when the cached flag actually changes.
     */
    void onEnabledChanged(boolean enabled);

}
