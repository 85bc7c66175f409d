package com.google.android.apps.gmm.base.views.fivestar;

/** Told the rating, 1 to 5, that the user picked on a {@link FiveStarView}. */
public interface SharingDetails {
  void onRatingChanged(int stars);
}
