/*
 * Defines the edit-published notification preference, which is always offered. The constructor
 * gives NotificationPreferenceBase a settings window spec keyed on
 * SettingKey.editPublishedShowNotification. It also gives an opt-out event spec that counts
 * prompts under editPublishedNotificationsOptOutShownCount and logs prompt, accept, decline and
 * dismiss codes. getPreferenceSection supplies the edit-published log level and event type, and
 * createNotification builds one channel.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class EditPublishedSetting extends NotificationPreferenceBase {
    public EditPublishedSetting(ServerParameters serverParameters) {
        super(NotificationType.EDIT_PUBLISHED, false, new NotificationWindowSpec(SettingKey.editPublishedShowNotification, R.string.EDIT_PUBLISHED_NOTIFICATION_SETTING_TITLE, R.string.EDIT_PUBLISHED_NOTIFICATION_SETTING_SUMMARY, true, EventCode.EDIT_PUBLISHED_SETTING), NotificationTypeIds.editPublished, new NotificationEventSpec(SettingKey.editPublishedNotificationsOptOutShownCount, false, R.string.NOTIFICATION_OPT_OUT_EDIT_PUBLISHED_TITLE, R.string.NOTIFICATION_OPT_OUT_EDIT_PUBLISHED_MESSAGE, EventCode.EDIT_PUBLISHED_OPT_OUT_PROMPT, EventCode.EDIT_PUBLISHED_OPT_OUT_ACCEPT, EventCode.EDIT_PUBLISHED_OPT_OUT_DECLINE, EventCode.EDIT_PUBLISHED_OPT_OUT_DISMISS), serverParameters);
    }

    /**
     * Builds a new ChannelLogTargetImpl on each call, pairing LogLevel.EDIT_PUBLISHED with
     * LogEventType.EDIT_PUBLISHED.
     */
    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new ChannelLogTargetImpl(LogLevel.EDIT_PUBLISHED, LogEventType.EDIT_PUBLISHED);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    /**
     * No shouldShow check is needed because it always returns true. The channel id is
     * NotificationTypeIds.editPublished as a decimal string, so an id of 12 would give "12". The
     * channel uses importance 3 and is named by the settings title.
     */
    @Override
    public final ChannelConfig createNotification() {
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.editPublished)).setNameResourceId(R.string.EDIT_PUBLISHED_NOTIFICATION_SETTING_TITLE).build()});
    }
}
