/*
 * Configures the post contribution impact notification, which is always shown and dismissable. The
 * photo views and Q&A like notifications defer to this object for visibility and hand out its
 * channel.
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

/**
 * Settings for the post contribution impact notification.
 */
public final class PostContributionImpactNotification extends NotificationPreferenceBase {

    public PostContributionImpactNotification(ServerParameters networkConfig) {
        // The window spec binds the opt-in switch to postContributionImpactNotificationOptIn. The
        // event spec tracks how often the opt-out prompt was shown and names its four UI elements.
        // The dependent notifications pass this object's spec field on to their own base
        // constructors.
        super(NotificationType.POST_CONTRIBUTION_IMPACT, false,
            new NotificationWindowSpec(SettingKey.postContributionImpactNotificationOptIn,
                R.string.POST_CONTRIBUTION_IMPACT_NOTIFICATION_SETTINGS_TITLE,
                R.string.POST_CONTRIBUTION_IMPACT_NOTIFICATION_SETTINGS_SUMMARY, true,
                UiElement.POST_CONTRIBUTION_IMPACT_NOTIFICATION_SETTING),
            NotificationTypeIds.postContributionImpact,
            new NotificationEventSpec(SettingKey.postContributionImpactNotificationOptOutShownCount,
                false,
                R.string.POST_CONTRIBUTION_IMPACT_NOTIFICATION_OPT_OUT_TITLE,
                R.string.POST_CONTRIBUTION_IMPACT_NOTIFICATION_OPT_OUT_MESSAGE,
                UiElement.POST_CONTRIBUTION_IMPACT_OPT_OUT_PROMPT,
                UiElement.POST_CONTRIBUTION_IMPACT_OPT_OUT_KEEP,
                UiElement.POST_CONTRIBUTION_IMPACT_OPT_OUT_TURN_OFF,
                UiElement.POST_CONTRIBUTION_IMPACT_OPT_OUT_DISMISS), networkConfig);
    }

    @Override
    public final boolean shouldShow() {
        // Always true, so the check in createNotification always passes and the dependents never
        // fall back to EMPTY through this path.
        return true;
    }

    @Override
    public final boolean isDismissable() {
        // Marks this type as dismissable; both dependent notifications return true as well.
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        if (shouldShow()) {
            // Each call builds a new importance-2 channel keyed by the decimal string of the post
            // contribution impact type id.
            return ChannelConfig.create(new ChannelInfo[] {ChannelInfo.builderForImportance(2)
                .setChannelId(Integer.toString(NotificationTypeIds.postContributionImpact))
                .setTitle(R.string.POST_CONTRIBUTION_IMPACT_NOTIFICATION_SETTINGS_TITLE)
                .build()});
        }
        return ChannelConfig.EMPTY;
    }
}
