/*
 * Runnable that, when run, reads minCount (filled by SettingsRefresher with the area traffic
 * state) and passes it to listener.setEnumValue.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class PlacesSaveRunnable implements Runnable {
    PlacesSaveRunnable(PersonalPlacesSettings personalplacessettings) {
        placesManager = personalplacessettings;
    }

    @Override
    public final void run() {
        placesManager.listener.setEnumValue(placesManager.minCount);
    }

    private final PersonalPlacesSettings placesManager;
}
