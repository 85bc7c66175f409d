/*
 * Mirrors a PostContributionImpactNotification for the photo-became-hero-image type. Both
 * visibility and the channel configuration come from that source, and its spec is handed to the
 * base class.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class UgcPhotoHeroImageNotification extends NotificationPreferenceBase {
    private final PostContributionImpactNotification heroImageSource;

    public UgcPhotoHeroImageNotification(PostContributionImpactNotification postContributionImpactNotification, ServerParameters serverParameters) {
        // The source must be non-null, because its spec field is read while this constructor runs.
        super(NotificationType.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE, postContributionImpactNotification, NotificationTypeIds.ugcPhotoBecamePlaceHeroImage, postContributionImpactNotification.spec, serverParameters);
        this.heroImageSource = postContributionImpactNotification;
    }

    @Override
    public final boolean shouldShow() {
        return this.heroImageSource.shouldShow();
    }

    /**
     * Returns true no matter what state the notification is in.
     */
    @Override
    public final boolean isDismissable() {
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        // Checks the source's shouldShow before asking the source for a configuration, and returns
        // ChannelConfig.EMPTY when that check fails.
        return shouldShow() ? this.heroImageSource.createNotification() : ChannelConfig.EMPTY;
    }
}
