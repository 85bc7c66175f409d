/*
 * Answers whether traffic notifications are enabled and whether the user is eligible, from server
 * upload settings and local preferences; a stored trafficNotificationOverride of true makes both
 * answers true.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.au.proto.MetricValue;
import com.google.au.proto.UploadSettings;
import com.google.maps.model.entity.directions.TravelMode;
import javax.inject.Inject;

public final class TrafficNotificationEligibility implements TrafficNotificationManager {
    private final PreferenceStore settings;

    @Inject
    public TrafficNotificationEligibility(PreferenceStore settings) {
        this.settings = settings;
    }

    @Override
    public final boolean isEligible(UploadSettings uploadSettings) {
        // Starts true so the override path returns true without reading uploadSettings at all.
        boolean z = true;
        if (!this.settings.getBoolean(SettingKey.trafficNotificationOverride, false)) {
            if (!isEnabled(uploadSettings)) {
                return false;
            }
            // In debugMode the stored travel mode must be DRIVE; with override off, enabled
            // settings and mode WALK, the result is false.
            if (uploadSettings.debugMode) {
                if (TravelModes.getTravelMode(this.settings) != TravelMode.DRIVE) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
            }
            // Once the earlier checks pass, the result is whatever requiresCharging holds.
            z = uploadSettings.requiresCharging;
        }
        return z;
    }

    @Override
    public final boolean isEnabled(UploadSettings uploadSettings) {
        if (this.settings.getBoolean(SettingKey.trafficNotificationOverride, false)) {
            return true;
        }
        MetricValue metricValue = uploadSettings.networkConfig;
        // A null networkConfig is read through the default instance rather than failing.
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.enabled;
    }
}
