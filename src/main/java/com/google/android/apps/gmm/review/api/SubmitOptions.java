/*
 * Abstract contract for how a review is submitted, read through getters, with toBuilder for making
 * modified copies. builder() is the entry point: it creates a SubmitOptionsBuilderImpl and presets
 * every field except the review text, notification target, activity class and optional
 * conversion-logging type. Those four are left to the caller or to that implementation.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;
import f.meta.RuntimeMarker;

public abstract class SubmitOptions {
    public abstract boolean isAnonymous();

    public abstract int getStarRating();

    @RuntimeMarker
    public abstract String getReviewText();

    public abstract boolean isPublic();

    public abstract boolean isEditable();

    public abstract en<Photo> getPhotos();

    public abstract SuggestedPhotoState getReviewEntity();

    public abstract ThanksShowPolicy getThanksOnSubmit();

    public abstract Descriptors getContributionSource();

    public abstract UserActionEvent getLoggingParams();

    public abstract Optional<ReviewType> getReviewAtAPlaceConversionLoggingParams();

    public abstract boolean isFromNotification();

    @RuntimeMarker
    public abstract NotificationType getNotificationTarget();

    @RuntimeMarker
    public abstract Class<? extends ReviewResultListener> getActivityClass();

    public abstract SubmitOptionsBuilder toBuilder();

    /**
     * Returns a builder preset with the default option values.
     */
    public static SubmitOptionsBuilder builder() {
        // Defaults: not anonymous, public, editable, not from a notification, and star rating 0,
        // which is below the 1 to 5 values in ReviewConstants. Suggested-photo status is
        // UNDETERMINED, thanks policy is OBEY_SERVER_RESPONSE, source is
        // UNKNOWN_CONTRIBUTION_SOURCE, and logging uses the default UserActionEvent.
        return new SubmitOptionsBuilderImpl()
                .setAnonymous(false)
                .setStarRating(0)
                .setPublic(true)
                .setEditable(true)
                .setPhotos(en.<Photo>c())
                .setReviewEntity(new AutoValue_SuggestedPhotoState(SuggestedPhotosStatus.UNDETERMINED, en.<Photo>c()))
                .setThanksOnSubmit(ThanksShowPolicy.OBEY_SERVER_RESPONSE)
                .setContributionSource(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE)
                .setLoggingParams(UserActionEvent.defaultInstance)
                .setFromNotification(false);
    }
}
