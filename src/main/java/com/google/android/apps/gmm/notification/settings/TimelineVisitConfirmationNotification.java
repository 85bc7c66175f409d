/*
 * Defines the timeline visit-confirmation notification type. The constructor supplies a settings
 * toggle keyed by SettingKey.timelineShowNotifications but no opt-out event spec.
 * createNotification builds one channel whose id is NotificationTypeIds.timelineVisitConfirmation
 * as a decimal string. TimelineWarmWelcomeNotification takes an instance of this class as its
 * group and returns this channel from its own createNotification.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElementType;

public final class TimelineVisitConfirmationNotification extends NotificationPreferenceBase {

    public TimelineVisitConfirmationNotification(ServerParameters serverParameters) {
        // The event spec is passed as null, so no opt-out shown-count key or banner strings are
        // configured for this type. The warm-welcome type, which shares its channel, configures
        // its own.
        super(NotificationType.TIMELINE_VISIT_CONFIRMATION, true,
                new NotificationWindowSpec(
                        SettingKey.timelineShowNotifications,
                        R.string.TIMELINE_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
                        R.string.TIMELINE_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
                        true, UiElementType.TIMELINE_NOTIFICATION_SETTING),
                NotificationTypeIds.timelineVisitConfirmation, null,
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // Importance 3 and the timeline opt-out settings title are also what the warm-welcome type
        // gets, because it delegates to this method.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.timelineVisitConfirmation))
                .setName(R.string.TIMELINE_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
