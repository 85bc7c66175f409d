/*
 * Click listener for the settings header button that asks the YourPlacesPage's
 * TimelineActionListener to open settings.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

/**
 * An implementation of OnClickListener for the settings button.
 */
final class SettingsClickListener implements View.OnClickListener {
    private final YourPlacesPage yourPlacesPage;

    SettingsClickListener(YourPlacesPage yourPlacesPage) {
        this.yourPlacesPage = yourPlacesPage;
    }

    @Override
    public final void onClick(View v) {
        this.yourPlacesPage.placesManager.openSettings();
    }
}
