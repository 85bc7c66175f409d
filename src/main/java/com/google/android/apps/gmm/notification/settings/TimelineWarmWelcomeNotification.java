/*
 * Defines the timeline warm-welcome notification type as a member of the visit-confirmation group.
 * It passes a TimelineVisitConfirmationNotification to the base as its group and supplies its own
 * opt-out banner spec. It keeps the same instance so createNotification can return that type's
 * channel config. The visit-confirmation instance must therefore be constructed first and handed
 * in.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElementType;

public final class TimelineWarmWelcomeNotification extends NotificationPreferenceBase {

    /**
     * Kept so createNotification can delegate; it is the same object that is passed to the base
     * constructor as the group.
     */
    private final TimelineVisitConfirmationNotification confirmationNotification;

    TimelineWarmWelcomeNotification(TimelineVisitConfirmationNotification confirmationNotification,
                                    ServerParameters serverParameters) {
        // This base constructor takes a group in place of a NotificationWindowSpec, so no settings
        // toggle is declared here. The banner title, message and shown-count key are specific to
        // the warm welcome.
        super(NotificationType.TIMELINE_WARM_WELCOME, confirmationNotification,
                NotificationTypeIds.timelineWarmWelcome,
                new NotificationEventSpec(
                        SettingKey.timelineWarmWelcomeShowNotificationsOptOutShownCount,
                        true,
                        R.string.TIMELINE_WARM_WELCOME_NOTIFICATION_OPT_OUT_BANNER_TITLE,
                        R.string.TIMELINE_WARM_WELCOME_NOTIFICATION_OPT_OUT_BANNER_MESSAGE,
                        UiElementType.TIMELINE_WARM_WELCOME_OPT_OUT_BANNER,
                        UiElementType.TIMELINE_WARM_WELCOME_OPT_OUT_CONFIRM,
                        UiElementType.TIMELINE_WARM_WELCOME_OPT_OUT_CANCEL,
                        UiElementType.TIMELINE_WARM_WELCOME_OPT_OUT_DISMISS),
                serverParameters);
        this.confirmationNotification = confirmationNotification;
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    // Uses the same channel as the visit confirmation notification.
    @Override
    public final ChannelConfig createNotification() {
        return confirmationNotification.createNotification();
    }
}
