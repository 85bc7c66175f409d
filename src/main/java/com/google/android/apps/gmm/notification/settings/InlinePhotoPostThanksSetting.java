/*
 * Defines the inline-photo post-thanks notification type, which is always shown and passes no
 * window spec or event spec to NotificationPreferenceBase. getPreferenceSection returns the
 * post-thanks log level and event type. createNotification wraps the channel held by
 * PhotoTakenNotification, so there is no channel of its own.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class InlinePhotoPostThanksSetting extends NotificationPreferenceBase {
    public InlinePhotoPostThanksSetting(ServerParameters serverParameters) {
        super(NotificationType.INLINE_PHOTO_TAKEN_POST_THANKS, false, NotificationTypeIds.inlinePhotoTakenPostThanks, serverParameters);
    }

    /**
     * A fresh ChannelLogTargetImpl is built on every call.
     */
    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new ChannelLogTargetImpl(LogLevel.INLINE_PHOTO_POST_THANKS, LogEventType.INLINE_PHOTO_POST_THANKS);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        // Shares PhotoTakenNotification.photoTakenChannel with InlinePhotoPostFailureSetting, so
        // changing that static ChannelInfo affects both notification types at once.
        return ChannelConfig.create(new ChannelInfo[]{PhotoTakenNotification.photoTakenChannel});
    }
}
