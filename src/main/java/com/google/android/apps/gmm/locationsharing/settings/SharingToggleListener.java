/*
 * Receives the on or off choice made in the settings dialog.
 */
package com.google.android.apps.gmm.locationsharing.settings;

interface SharingToggleListener {
    void setSharingEnabled(boolean enabled);
}
