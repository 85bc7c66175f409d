package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.base.Function;
import com.google.common.logging.UiElementType;
import com.google.common.logging.proto.ej;

public final class TodoListNotification extends NotificationPreferenceBase {
    public TodoListNotification(ServerParameters serverParameters) {
        super(NotificationType.TODO_LIST, false,
                new NotificationWindowSpec(
                        SettingKey.todoListNotification,
                        R.string.TODO_LIST_NOTIFICATION_SETTINGS_TITLE,
                        R.string.TODO_LIST_SHARED_NOTIFICATION_SETTINGS_SUMMARY,
                        true, UiElementType.TODO_LIST_NOTIFICATION_SETTING),
                NotificationTypeIds.todoList,
                new NotificationEventSpec(
                        SettingKey.todoListShowNotificationsOptOutShownCount,
                        false,
                        R.string.NOTIFICATION_OPT_OUT_TODO_LIST_TITLE,
                        R.string.NOTIFICATION_OPT_OUT_TODO_LIST_MESSAGE,
                        UiElementType.TODO_LIST_OPT_OUT_BANNER, UiElementType.TODO_LIST_OPT_OUT_CONFIRM,
                        UiElementType.TODO_LIST_OPT_OUT_CANCEL, UiElementType.TODO_LIST_OPT_OUT_DISMISS),
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.todoList))
                .setName(R.string.TODO_LIST_NOTIFICATION_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final ChannelLogging getAction() {
        ej eventType = ej.TODO_LIST;
        Function accessor = TodoListAccessor.accessor;
        return new SimpleChannelLogging(eventType, accessor);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
