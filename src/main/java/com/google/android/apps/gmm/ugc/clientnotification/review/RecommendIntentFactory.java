/*
 * Turns a pressed card button into an action intent that carries the owner's state with that
 * button recorded as the current review's selection.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.content.Intent;

final class RecommendIntentFactory implements IntentFactory {

  private final ReviewNotification owner;

  RecommendIntentFactory(ReviewNotification owner) {
    this.owner = owner;
  }

  @Override
  public final Intent createIntent(ButtonType buttonType) {
    ReviewNotification owner = this.owner;
    // The action string must match the one ReviewNotification.handleAction checks; the unmodified
    // state is passed alongside the updated copy.
    return ReviewAtAPlaceNotificationUpdater.createActionIntent(
        owner.application,
        "recommend_button_click",
        owner.notificationState.toBuilder().setCurrentReview(owner.notificationState.currentReview()
                .toBuilder()
                .setSelectedButton(buttonType)
                .build())
            .build(),
        owner.notificationState);
  }
}
