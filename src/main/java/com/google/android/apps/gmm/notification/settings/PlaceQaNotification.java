/*
 * Configures the place Q&A notification. It is always shown, has a settings-window spec and an
 * opt-out prompt spec, and always offers one shared channel description.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElement;
import javax.inject.Inject;

/**
 * Configuration for the place Q&A notification.
 */
public final class PlaceQaNotification extends NotificationPreferenceBase {

    /**
     * Built once with importance 3 and an id equal to the decimal string of the place Q&A type id,
     * so every createNotification call returns this same instance.
     */
    private static final ChannelInfo CHANNEL =
        ChannelInfo.builderForImportance(3)
        .setChannelId(Integer.toString(NotificationTypeIds.placeQa))
        .setTitle(R.string.PLACE_QA_NOTIFICATION_SETTINGS_TITLE)
        .build();

    @Inject
    PlaceQaNotification(ServerParameters networkConfig) {
        // The window spec binds the on/off switch to the placeQaNotifications key. The event spec
        // names the key counting how often the opt-out prompt was shown, plus the UI elements for
        // the prompt and its keep, turn-off and dismiss choices.
        super(NotificationType.PLACE_QA, true,
            new NotificationWindowSpec(SettingKey.placeQaNotifications,
                R.string.PLACE_QA_NOTIFICATION_SETTINGS_TITLE,
                R.string.PLACE_QA_NOTIFICATION_SETTINGS_SUMMARY, true,
                UiElement.PLACE_QA_NOTIFICATION_SETTING),
            NotificationTypeIds.placeQa,
            new NotificationEventSpec(SettingKey.placeQaNotificationOptOutShownCount, false,
                R.string.PLACE_QA_NOTIFICATION_OPT_OUT_TITLE,
                R.string.PLACE_QA_NOTIFICATION_OPT_OUT_MESSAGE,
                UiElement.PLACE_QA_OPT_OUT_PROMPT,
                UiElement.PLACE_QA_OPT_OUT_KEEP,
                UiElement.PLACE_QA_OPT_OUT_TURN_OFF,
                UiElement.PLACE_QA_OPT_OUT_DISMISS),
            networkConfig);
    }

    @Override
    public final ChannelConfig createNotification() {
        return ChannelConfig.create(new ChannelInfo[] {CHANNEL});
    }

    @Override
    public final boolean shouldShow() {
        // With no server gate, createNotification offers its channel unconditionally.
        return true;
    }
}
