package com.google.android.apps.gmm.place.review.common;

import android.content.res.Resources;

import com.google.android.apps.maps.R;
import com.google.common.a.at;
import com.google.common.a.aw;

import java.text.NumberFormat;

import javax.annotation.Nullable;

/**
 * Produces a string with the number of photos and reviews a user contributed.
 */
public final class AttributionText {

  /**
   * Joins the review count and the photo count with a middle dot, leaving out a count that is
   * not positive.
   */
  public static String formatAttribution(Resources resources, int numPhotos, int numReviews) {
    // The plural form is chosen from the raw count, and the shown number is formatted for the
    // resource locale. For example, 1234 reads "1,234" in an English locale. A count of zero or
    // less gives null.
    final @Nullable String photoCount = numPhotos > 0
        ? resources.getQuantityString(
        R.plurals.UGC_ATTRIBUTION_PHOTOS_STRING_INPUT,
        numPhotos,
        NumberFormat.getNumberInstance(resources.getConfiguration().locale)
            .format(numPhotos))
        : null;

    final @Nullable String reviewCount = numReviews > 0
        ? resources.getQuantityString(
        R.plurals.UGC_ATTRIBUTION_REVIEWS_STRING_INPUT,
        numReviews,
        NumberFormat.getNumberInstance(resources.getConfiguration().locale)
            .format(numReviews))
        : null;

    at photoAndReviewJoiner = new at(" \u00b7 ").a();

    return photoAndReviewJoiner.a(new StringBuilder(),
        new aw(new Object[0], reviewCount, photoCount).iterator()).toString();
  }
}
