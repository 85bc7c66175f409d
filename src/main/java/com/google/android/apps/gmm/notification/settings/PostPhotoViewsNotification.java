/*
 * Configures the post photo views notification as a follower of the post contribution impact
 * notification. Its visibility, its spec and its channel all come from that object.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Configuration for the post photo views notification, which follows the post contribution
 * impact settings.
 */
public final class PostPhotoViewsNotification extends NotificationPreferenceBase {

    private final PostContributionImpactNotification contributionNotification;

    public PostPhotoViewsNotification(PostContributionImpactNotification contributionNotification,
        ServerParameters networkConfig) {
        // Passes the parent notification and its spec to the base class so this type reuses them.
        super(NotificationType.POST_PHOTO_VIEWS, contributionNotification,
            NotificationTypeIds.postPhotoViews, contributionNotification.spec, networkConfig);
        this.contributionNotification = contributionNotification;
    }

    @Override
    public final boolean shouldShow() {
        // Delegates, so this type is shown exactly when the parent is.
        return contributionNotification.shouldShow();
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        // Returns the parent's channel config, so photo views share its importance-2 channel.
        // EMPTY is returned when the parent is not shown.
        return shouldShow() ? contributionNotification.createNotification() : ChannelConfig.EMPTY;
    }
}
