/*
 * Decides whether the area-traffic warm-up notification applies by handing the server's
 * area-traffic upload settings to an AreaTrafficNotificationChecker, and supplies its channel
 * configuration and logging target. createNotification repeats that check and, when it passes,
 * takes the channel configuration from the injected AnnouncementsSettings; otherwise it returns
 * ChannelConfig.EMPTY. The server parameters go to the base class and are also kept here for each
 * check.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.traffic.notification.api.AreaTrafficNotificationChecker;
import com.google.au.proto.UploadSettings;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class AreaTrafficWarmUpNotification extends NotificationPreferenceBase {
    private final AnnouncementsSettings actionSource;
    private final ServerParameters paramsProvider;
    private final AreaTrafficNotificationChecker trafficDetector;

    public AreaTrafficWarmUpNotification(ServerParameters serverParameters, AreaTrafficNotificationChecker trafficDetector, AnnouncementsSettings announcementsSettings) {
        // The same ServerParameters instance is kept, so every shouldShow call reads the
        // area-traffic field when it runs rather than once at construction.
        super(NotificationType.AREA_TRAFFIC_WARM_UP, false, NotificationTypeIds.areaTrafficWarmUp, serverParameters);
        this.paramsProvider = serverParameters;
        this.trafficDetector = trafficDetector;
        this.actionSource = announcementsSettings;
    }

    @Override
    public final boolean shouldShow() {
        AreaTrafficNotificationChecker detector = this.trafficDetector;
        UploadSettings uploadSettings = this.paramsProvider.getNotificationsParameters().areaTraffic;
        // A missing area-traffic block is replaced by the default instance, so the checker is
        // never handed null.
        if (uploadSettings == null) {
            uploadSettings = UploadSettings.DEFAULT_INSTANCE;
        }
        return detector.shouldNotify(uploadSettings);
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.AREA_TRAFFIC_WARM_UP, LogEventType.AREA_TRAFFIC_WARM_UP);
    }

    @Override
    public final ChannelConfig createNotification() {
        // shouldShow runs again here, so the checker is consulted on every call, and the
        // announcements settings are asked for a configuration only when that check passes.
        return shouldShow() ? this.actionSource.createNotification() : ChannelConfig.EMPTY;
    }
}
