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

public final class TodoPhotoNotification extends NotificationPreferenceBase {

    /**
     * Kept so shouldShow can call getEnableFeatureParameters on every call; it is the same object
     * handed to the base constructor.
     */
    private final ServerParameters serverParameters;

    public TodoPhotoNotification(ServerParameters serverParameters) {
        super(NotificationType.TODO_PHOTO, true,
                new NotificationWindowSpec(
                        SettingKey.todoPhotosNotification,
                        R.string.TODO_PHOTO_NOTIFICATION_SETTINGS_TITLE,
                        R.string.TODO_PHOTO_NOTIFICATION_SETTINGS_SUMMARY,
                        true, UiElementType.TODO_PHOTO_NOTIFICATION_SETTING),
                NotificationTypeIds.todoPhoto,
                new NotificationEventSpec(
                        SettingKey.todoPhotoShowNotificationsOptOutShownCount,
                        true,
                        R.string.NOTIFICATION_OPT_OUT_TODO_PHOTO_TITLE,
                        R.string.NOTIFICATION_OPT_OUT_TODO_PHOTO_MESSAGE,
                        UiElementType.TODO_PHOTO_OPT_OUT_BANNER, UiElementType.TODO_PHOTO_OPT_OUT_CONFIRM,
                        UiElementType.TODO_PHOTO_OPT_OUT_CANCEL, UiElementType.TODO_PHOTO_OPT_OUT_DISMISS),
                serverParameters);
        // Assigned after super returns, so any base-class code run during construction that calls
        // shouldShow would see this field still null.
        this.serverParameters = serverParameters;
    }

    @Override
    public final ChannelConfig createNotification() {
        return
                shouldShow()
                        ? ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                        .setChannelId(Integer.toString(NotificationTypeIds.todoPhoto))
                        .setName(R.string.TODO_PHOTO_NOTIFICATION_SETTINGS_TITLE)
                        .build()})
                        : ChannelConfig.EMPTY;
    }

    @Override
    public final ChannelLogging getAction() {
        ej eventType = ej.TODO_PHOTO;
        Function accessor = TodoPhotoAccessor.accessor;
        return new SimpleChannelLogging(eventType, accessor);
    }

    // Controlled by a server-side feature flag.
    @Override
    public final boolean shouldShow() {
        return serverParameters.getEnableFeatureParameters().todoPhotoNotificationsEnabled;
    }
}
