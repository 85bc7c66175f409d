/*
 * Mutable holder whose public navigator field is filled by activity-component injection.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.settings.api.SettingsNavigator;

public final class MoreSettingsHolder {

    @f.b.a_2
    public SettingsNavigator settings;
}
