package com.google.android.apps.gmm.place.placeqa.common;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.maps.fuel.Bounds;
import com.google.maps.fuel.FuelStation;
import com.google.maps.fuel.Step2;

/**
 * Returns the user name stored with an item, or a fallback name when it is empty.
 */
public final class ReviewerNames {
  public static String getReviewerName(Activity context, Step2 review) {
    Bounds summary = review.bounds;
    // A missing bounds or region falls back to its default instance, so this never dereferences
    // null.
    FuelStation stat = (summary == null ? Bounds.DEFAULT_INSTANCE : summary).region;
    // An empty brand yields the fallback user name string, for example when the region is absent.
    return !(stat == null ? FuelStation.DEFAULT_INSTANCE : stat).brand.isEmpty()
        ? (stat == null ? FuelStation.DEFAULT_INSTANCE : stat).brand
        : context.getString(R.string.PLACE_QA_FALLBACK_USER_NAME);
  }
}
