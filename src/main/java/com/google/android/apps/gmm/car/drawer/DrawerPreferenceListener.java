/*
 * Keeps the adapter's traffic and satellite flags in line with the stored settings. On a change to
 * either key it rereads the value, defaulting to false, and updates the menu only when the value
 * differs; other keys are ignored.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.SettingKey;

final class DrawerPreferenceListener implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    private final CarDrawerAdapter menu;

    DrawerPreferenceListener(final CarDrawerAdapter menu) {
        this.menu = menu;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        if (SettingKey.carTraffic.toString().equals(key)) {
            final boolean trafficDisplayed =
                    prefs.getBoolean(SettingKey.carTraffic.toString(), false);
            final CarDrawerAdapter menu = this.menu;
            // An unchanged value returns early, so a repeated notification rebuilds nothing.
            if (menu.trafficEnabled != trafficDisplayed) {
                menu.trafficEnabled = trafficDisplayed;
                final int trafficIndex = menu.trafficItemIndex;
                // -1 marks a missing traffic item, so nothing is replaced; the satellite branch
                // leaves this to refreshSatelliteItem.
                if (trafficIndex != -1) {
                    menu.menuItems.set(trafficIndex, menu.createTrafficItem());
                }
            }
        } else if (SettingKey.carSatellite.toString().equals(key)) {
            final boolean satelliteDisplayed =
                    prefs.getBoolean(SettingKey.carSatellite.toString(), false);
            final CarDrawerAdapter menu = this.menu;
            if (menu.satelliteEnabled != satelliteDisplayed) {
                menu.satelliteEnabled = satelliteDisplayed;
                menu.refreshSatelliteItem();
            }
        }
    }
}
