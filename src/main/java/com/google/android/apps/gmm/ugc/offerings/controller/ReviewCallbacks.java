/*
 * Contract for a review form: ask whether a recommendation is chosen, pick one or clear it, and
 * submit.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface ReviewCallbacks {

  boolean isRecommendationSelected();

  void selectRecommend();

  void selectNotRecommend();

  void clearSelection();

  void submitReview();
}
