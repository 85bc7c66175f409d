/*
 * Holds an AddReviewPresenter as the event-bus registration key and handler payload.
 */
package com.google.android.apps.gmm.place.review.editor;

final class PresenterHolder
{
  public final AddReviewPresenter owner;

  PresenterHolder(AddReviewPresenter owner) {
    this.owner = owner;
  }
}
