/*
 * Immutable review value holding a FeatureId, an integer star rating, the review text and a
 * ReviewStatus, read through the ReviewContent getters. equals accepts any ReviewContent and
 * compares these four values, hashCode mixes them in the same order, and toString prints them
 * under the field names. The constructor stores its arguments unchecked. equals and hashCode
 * dereference featureId, reviewText and reviewStatus, so those three must not be null.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.entity.ReviewStatus;

final class ReviewValue extends ReviewContent {

    private final FeatureId featureId;
    private final int starRating;
    private final String reviewText;
    private final ReviewStatus reviewStatus;

    ReviewValue(
            FeatureId location,
            int rating,
            String text,
            ReviewStatus status) {
        this.featureId = location;
        this.starRating = rating;
        this.reviewText = text;
        this.reviewStatus = status;
    }

    @Override

    public FeatureId getLocation() {
        return featureId;
    }

    @Override
    public int getRating() {
        return starRating;
    }

    @Override

    public String getText() {
        return reviewText;
    }

    @Override

    public ReviewStatus getStatus() {
        return reviewStatus;
    }

    @Override

    public String toString() {
        String featureIdString = String.valueOf(featureId);
        int starRating = this.starRating;
        String reviewText = this.reviewText;
        String reviewStatusString = String.valueOf(reviewStatus);
        // Presizing: 17 is "Review{featureId=", and 24 is ", starRating=" (13) plus 11 for the
        // widest int, such as -2147483648. 13 is ", reviewText=", 15 is ", reviewStatus=" and 1 is
        // the closing brace.
        StringBuilder stringBuilder = new StringBuilder(17
                + String.valueOf(featureIdString).length() + 24 + 13 + String.valueOf(reviewText).length() + 15 + String.valueOf(reviewStatusString).length() + 1);
        stringBuilder.append("Review{");
        stringBuilder.append("featureId=").append(featureIdString);
        stringBuilder.append(", ");
        stringBuilder.append("starRating=").append(starRating);
        stringBuilder.append(", ");
        stringBuilder.append("reviewText=").append(reviewText);
        stringBuilder.append(", ");
        stringBuilder.append("reviewStatus=").append(reviewStatusString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewContent) {
            ReviewContent that = (ReviewContent) o;
            // The rating is compared with == as a primitive, while the other three use equals on
            // this side, so a null there throws instead of returning false.
            return (this.featureId.equals(that.getLocation()))
                    && (this.starRating == that.getRating())
                    && (this.reviewText.equals(that.getText()))
                    && (this.reviewStatus.equals(that.getStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.featureId.hashCode();
        h *= 1000003;
        // The int rating serves as its own hash; with rating 5, this XOR flips bits 0 and 2 of the
        // product just formed.
        h ^= this.starRating;
        h *= 1000003;
        h ^= this.reviewText.hashCode();
        h *= 1000003;
        h ^= this.reviewStatus.hashCode();
        return h;
    }

}
