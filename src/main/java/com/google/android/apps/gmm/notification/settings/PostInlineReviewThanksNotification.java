/*
 * Configures the inline review thanks notification. It is always shown, logs under its own level
 * and event type, and posts into the Review at a Place channel.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.preferences.LogLevelChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/**
 * Configuration for the inline review thanks notification.
 */
public final class PostInlineReviewThanksNotification extends NotificationPreferenceBase {

    public PostInlineReviewThanksNotification(ServerParameters networkConfig) {
        // Uses the base constructor that takes no window or event spec, passing only the type, the
        // flag, the id and the parameters.
        super(NotificationType.POST_INLINE_REVIEW_THANKS, false,
            NotificationTypeIds.postInlineReviewThanks, networkConfig);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new LogLevelChannelLogTarget(LogLevel.POST_INLINE_REVIEW_THANKS,
            LogEventType.POST_INLINE_REVIEW_THANKS);
    }

    @Override
    public final ChannelConfig createNotification() {
        // Returns the review-at-a-place channel constant without consulting that notification's
        // shouldShow, so the channel is offered even while Review at a Place itself is gated off.
        return ChannelConfig.create(new ChannelInfo[] {ReviewAtAPlaceNotification.CHANNEL});
    }
}
