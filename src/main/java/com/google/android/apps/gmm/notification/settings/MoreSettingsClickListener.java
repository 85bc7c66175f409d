/*
 * When called with a preference, opens the UGC tasks nearby-need settings through the navigator in
 * the shared holder, reading that navigator at call time.
 */
package com.google.android.apps.gmm.notification.settings;

import android.support.v7.preference.Preference;

final class MoreSettingsClickListener implements android.support.v7.preference.u {
    private final MoreSettingsHolder settingsHolder;

    MoreSettingsClickListener(MoreSettingsHolder moreSettingsHolder) {
        this.settingsHolder = moreSettingsHolder;
    }

    @Override
    public final boolean a(Preference preference) {
        this.settingsHolder.settings.openUgcTasksNearbyNeedSettings();
        return true;
    }
}
