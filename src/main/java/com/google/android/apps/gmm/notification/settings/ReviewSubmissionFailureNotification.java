/*
 * Describes the review-at-a-place submission-failure notification type. The base receives only the
 * type, a false flag, the type id and the server parameters. It gets no NotificationWindowSpec or
 * NotificationEventSpec. It reuses the channel defined by ReviewAtAPlaceNotification.SETTING and
 * reports a fixed log level and event type for its preference section.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.types.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class ReviewSubmissionFailureNotification extends NotificationPreferenceBase {
    public ReviewSubmissionFailureNotification(ServerParameters serverParameters) {
        // Uses the short base constructor with no window or event spec, unlike RiddlerNotification
        // or RoverNotification, so no settings-toggle key or opt-out banner strings are configured
        // here.
        super(
                NotificationType.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE,
                false,
                NotificationTypeIds.reviewAtAPlaceSubmissionFailure,
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // No ChannelInfo is built here; the single entry is ReviewAtAPlaceNotification.SETTING, so
        // this type and that one share a channel configuration.
        return ChannelConfig.create(new ChannelInfo[]{ReviewAtAPlaceNotification.SETTING});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        // Both constants are the REVIEW_AT_A_PLACE_SUBMISSION_FAILURE values, so logging for this
        // section is kept apart from the review-at-a-place type.
        com.google.common.logging.LogLevel logLevel =
                com.google.common.logging.LogLevel.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE;
        com.google.common.logging.LogEventType logEventType =
                com.google.common.logging.LogEventType.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE;
        return new ChannelLogTargetImpl(logLevel, logEventType);
    }
}
