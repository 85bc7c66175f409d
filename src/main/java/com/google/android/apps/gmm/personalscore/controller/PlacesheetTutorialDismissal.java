/*
 * Runs when the placesheet tutorial is dismissed and reports its visible time to the tutorial
 * manager. If the tutorial was marked shown, it also stores false for
 * SHOW_DONUT_PLACESHEET_TUTORIAL and clears the flag.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.entity.TutorialType;

public final class PlacesheetTutorialDismissal implements Runnable {
    private final PlacesheetTutorial tutorial;

    @Override
    public final void run() {
        PlacesheetTutorial placesheetTutorial = this.tutorial;
        placesheetTutorial.tutorialManager.reportVisibleDuration(TutorialType.DONUT_PLACESHEET_HEADER);
        if (placesheetTutorial.shown) {
            PreferenceStore preferenceStore = placesheetTutorial.prefsProvider.get();
            SettingKey settingKey = SettingKey.SHOW_DONUT_PLACESHEET_TUTORIAL;
            // A key that is not persisted skips the write, but shown is still cleared.
            if (settingKey.isPersisted()) {
                String key = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putBoolean(key, false).apply();
            }
            placesheetTutorial.shown = false;
        }
    }

    public PlacesheetTutorialDismissal(PlacesheetTutorial placesheetTutorial) {
        this.tutorial = placesheetTutorial;
    }
}
