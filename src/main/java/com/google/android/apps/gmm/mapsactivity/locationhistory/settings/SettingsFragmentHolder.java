package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

// Holds the settings fragment for the event handler that updates it.
final class SettingsFragmentHolder {
    /**
     * Final and set once in the constructor; the event handler reads it on every event.
     */
    public final ReceiptSettingsFragment settingsFragment;

    SettingsFragmentHolder(ReceiptSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
}
