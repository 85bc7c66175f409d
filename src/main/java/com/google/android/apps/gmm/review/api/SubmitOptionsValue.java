/*
 * Immutable value holding the options attached to a review request: a logging event, an optional
 * ReviewType, photos, a thanks policy, a contribution source and saved-draft usage. Its getters
 * follow the ReviewOptions contract rather than the field names, so getSource returns
 * loggingParams, getCallbackEntries returns the optional ReviewType, getThanksBadge returns
 * thanksOnSubmit and getUsage returns savedDraftReviewUsage. equals, hashCode and toString all
 * walk the six fields in constructor order.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.maps.proto.entity.SavedDraftReviewUsage;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

final class SubmitOptionsValue extends ReviewOptions {

    private final UserActionEvent loggingParams;
    private final Optional<ReviewType> reviewAtAPlaceConversionLoggingParams;
    private final List<Photo> photos;
    private final ThanksShowPolicy thanksOnSubmit;
    private final Descriptors contributionSource;
    private final SavedDraftReviewUsage savedDraftReviewUsage;

    /**
     * Stores each argument as given, with no null checks. The photos list is kept by reference, so
     * later changes to that list by its holder show through getPhotos and alter equals and
     * hashCode.
     */
    SubmitOptionsValue(
            UserActionEvent loggingParams,
            Optional<ReviewType> reviewAtAPlaceConversionLoggingParams,
            List<Photo> photos,
            ThanksShowPolicy thanksOnSubmit,
            Descriptors contributionSource,
            SavedDraftReviewUsage savedDraftReviewUsage) {
        this.loggingParams = loggingParams;
        this.reviewAtAPlaceConversionLoggingParams = reviewAtAPlaceConversionLoggingParams;
        this.photos = photos;
        this.thanksOnSubmit = thanksOnSubmit;
        this.contributionSource = contributionSource;
        this.savedDraftReviewUsage = savedDraftReviewUsage;
    }

    @Override

    public UserActionEvent getSource() {
        return loggingParams;
    }

    @Override

    public Optional<ReviewType> getCallbackEntries() {
        return reviewAtAPlaceConversionLoggingParams;
    }

    @Override

    public List<Photo> getPhotos() {
        return photos;
    }

    @Override

    public ThanksShowPolicy getThanksBadge() {
        return thanksOnSubmit;
    }

    @Override

    public Descriptors getContributionSource() {
        return contributionSource;
    }

    @Override

    public SavedDraftReviewUsage getUsage() {
        return savedDraftReviewUsage;
    }

    @Override

    public String toString() {
        String loggingParamsString = String.valueOf(loggingParams);
        String reviewAtAPlaceConversionLoggingParamsString =
                String.valueOf(reviewAtAPlaceConversionLoggingParams);
        String photosString = String.valueOf(photos);
        String thanksOnSubmitString = String.valueOf(thanksOnSubmit);
        String contributionSourceString = String.valueOf(contributionSource);
        String savedDraftReviewUsageString = String.valueOf(savedDraftReviewUsage);
        // Each constant is the length of the literal text before the next value. 28 is
        // "SubmitOptions{" plus "loggingParams=", 40 is ", " plus the 38-character
        // "reviewAtAPlaceConversionLoggingParams=", 9 is ", photos=", 17 is ", thanksOnSubmit=",
        // 21 is ", contributionSource=", 24 is ", savedDraftReviewUsage=" and 1 is the closing
        // brace. The sum only presizes the buffer.
        StringBuilder stringBuilder = new StringBuilder(28
                + String.valueOf(loggingParamsString).length() + 40
                + String.valueOf(reviewAtAPlaceConversionLoggingParamsString).length() + 9
                + String.valueOf(photosString).length() + 17
                + String.valueOf(thanksOnSubmitString).length() + 21
                + String.valueOf(contributionSourceString).length() + 24
                + String.valueOf(savedDraftReviewUsageString).length() + 1);
        stringBuilder.append("SubmitOptions{");
        stringBuilder.append("loggingParams=").append(loggingParamsString);
        stringBuilder.append(", ");
        stringBuilder.append("reviewAtAPlaceConversionLoggingParams=").append(
                reviewAtAPlaceConversionLoggingParamsString);
        stringBuilder.append(", ");
        stringBuilder.append("photos=").append(photosString);
        stringBuilder.append(", ");
        stringBuilder.append("thanksOnSubmit=").append(thanksOnSubmitString);
        stringBuilder.append(", ");
        stringBuilder.append("contributionSource=").append(contributionSourceString);
        stringBuilder.append(", ");
        stringBuilder.append("savedDraftReviewUsage=").append(savedDraftReviewUsageString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewOptions) {
            ReviewOptions that = (ReviewOptions) o;
            // Accepts any ReviewOptions and compares through its getters, field by field. A null
            // field on this side throws NullPointerException instead of returning false.
            return (this.loggingParams.equals(that.getSource()))
                    && (this.reviewAtAPlaceConversionLoggingParams.equals(that.getCallbackEntries()))
                    && (this.photos.equals(that.getPhotos()))
                    && (this.thanksOnSubmit.equals(that.getThanksBadge()))
                    && (this.contributionSource.equals(that.getContributionSource()))
                    && (this.savedDraftReviewUsage.equals(that.getUsage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, so
        // the first step yields 1000003 ^ loggingParams.hashCode(). The order matches equals,
        // which keeps equal objects hashing equally.
        h *= 1000003;
        h ^= this.loggingParams.hashCode();
        h *= 1000003;
        h ^= this.reviewAtAPlaceConversionLoggingParams.hashCode();
        h *= 1000003;
        h ^= this.photos.hashCode();
        h *= 1000003;
        h ^= this.thanksOnSubmit.hashCode();
        h *= 1000003;
        h ^= this.contributionSource.hashCode();
        h *= 1000003;
        h ^= this.savedDraftReviewUsage.hashCode();
        return h;
    }

}
