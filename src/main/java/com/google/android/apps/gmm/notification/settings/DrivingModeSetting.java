/*
 * Defines the driving-mode detection notification preference: the constructor registers its type,
 * settings window spec and notification id with NotificationPreferenceBase, and the overrides
 * decide visibility, drive the detector and build the channel. shouldShow is the one gate. It is
 * true when the placeDetails flagTwo is set or RequestQueue.isEnabled() returns true, and
 * createNotification checks it before creating a channel. When the preference becomes visible, the
 * detector is started and the persisted detection state is cleared. When it is hidden, the
 * detector is stopped.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.navigation.service.detection.api.DrivingModeDetector;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.au.proto.PlaceDetails3;
import dagger.Lazy;
import javax.inject.Inject;

public final class DrivingModeSetting extends NotificationPreferenceBase {
    private final PreferenceStore preferences;
    /**
     * A Dagger Lazy, so the detector is created on the first visibility change that calls get(),
     * and every later call reuses that same instance.
     */
    private final Lazy<DrivingModeDetector> detectorProvider;
    private final RequestQueue serverConfig;

    @Inject
    public DrivingModeSetting(RequestQueue requestQueue, PreferenceStore preferenceStore, ServerParameters serverParameters, Lazy<DrivingModeDetector> lazy) {
        super(NotificationType.DRIVING_MODE, false, new NotificationWindowSpec(SettingKey.drivingModeDetectionNotification, R.string.DRIVING_MODE_DETECTION_NOTIFICATION_SETTING, R.string.DRIVING_MODE_DETECTION_NOTIFICATION_SETTING_SUMMARY, false, EventCode.DRIVING_MODE_DETECTION_SETTING), NotificationTypeIds.navigationStartDrivingMode, null, serverParameters);
        this.serverConfig = requestQueue;
        this.preferences = preferenceStore;
        this.detectorProvider = lazy;
    }

    @Override
    public final boolean shouldShow() {
        // A null placeDetails falls back to the default instance, so the flag read below cannot
        // throw a NullPointerException.
        PlaceDetails3 placeDetails3 = this.serverConfig.parameters.placeDetails;
        if (placeDetails3 == null) {
            placeDetails3 = PlaceDetails3.DEFAULT_INSTANCE;
        }
        return placeDetails3.flagTwo || RequestQueue.isEnabled();
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        if (z) {
            this.detectorProvider.get().start();
            // Drop the stored detection state so it starts fresh.
            PreferenceStore preferenceStore = this.preferences;
            SettingKey key = SettingKey.drivingModeDetectionNotificationState;
            // Only a persisted key is removed. apply() updates the in-memory preferences at once
            // and writes to disk asynchronously, so this call does not block.
            if (key.isPersisted()) {
                preferenceStore.sharedPreferences.edit().remove(key.toString()).apply();
            }
            return;
        }
        this.detectorProvider.get().stop();
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel exists only while the server flag or RequestQueue.isEnabled() allows it,
        // which matches the visibility rule above.
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.navigationStartDrivingMode)).setNameResourceId(R.string.DRIVING_MODE_DETECTION_NOTIFICATION_SETTING).build()});
    }
}
