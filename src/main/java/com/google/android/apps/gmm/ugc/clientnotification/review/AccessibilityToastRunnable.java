/*
 * Shows a short toast to screen-reader users telling them to go back to the review notification,
 * and only when touch exploration is on. The message's format argument is the subtitle of the
 * notification content. The application and content are read from the ReviewAtAPlaceNotification
 * passed in at construction, each time the runnable runs.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.apps.maps.R;

/** A runnable which prompts screenreader users to navigate back to the review notification */
final class AccessibilityToastRunnable implements Runnable {
  private final ReviewAtAPlaceNotification notification;

  AccessibilityToastRunnable(ReviewAtAPlaceNotification reviewAtAPlaceNotification) {
    notification = reviewAtAPlaceNotification;
  }

  @Override
  public final void run() {
    ReviewAtAPlaceNotification reviewAtAPlaceNotification = notification;
    // The string "accessibility" is the Context.ACCESSIBILITY_SERVICE name, so the returned
    // service can be cast to AccessibilityManager.
    if (((AccessibilityManager) reviewAtAPlaceNotification.application.getSystemService("accessibility"))
      .isTouchExplorationEnabled()) {
      Application application = reviewAtAPlaceNotification.application;
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(application, application.getString(R.string.NAVIGATE_BACK_TO_NOTIFICATION_AFTER_RATING_ACCESSIBILITY_PROMPT, reviewAtAPlaceNotification.notificationContent
        .getSubtitle()), 0).show();
    }
  }
}
