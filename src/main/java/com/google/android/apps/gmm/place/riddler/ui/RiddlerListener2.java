/*
 * Callback interface for riddler UI events; in these files only onFadeOutComplete is called, by
 * FadeOutEndAction after FadeOutListener's fade ends.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public abstract interface RiddlerListener2 {
  public abstract void onClosed();
  public abstract void onFadeOutComplete();
  public abstract void onQuestionSelected(com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion question);
  public abstract void onReviewLoaded(com.google.android.apps.gmm.cache.ResultCallback<com.google.android.apps.gmm.base.placedata.Place> callback, com.google.android.apps.gmm.review.api.SubmitOptions options);
  public abstract void onSubmitted();
}
