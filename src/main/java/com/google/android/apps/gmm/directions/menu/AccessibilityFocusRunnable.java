/*
 * Runs after the delay posted by DirectionsController.updateDirections: it sets the directions
 * list back to important for accessibility and, when the activity has a send-feedback view, sends
 * an accessibility event from it.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.maps.R;

/** Makes the list visible to accessibility services again and announces the feedback form. */
final class AccessibilityFocusRunnable implements Runnable {
  private final DirectionsController owner;
  private final RecyclerView listView;

  @Override
  public final void run() {
    DirectionsController controller = owner;
    listView.setImportantForAccessibility(RecyclerView.IMPORTANT_FOR_ACCESSIBILITY_YES);
    View sendFeedbackButton = controller.activity.findViewById(R.id.send_feedback_form);
    // The lookup by id can return null, so the event is skipped when that view is absent.
    if (sendFeedbackButton != null) {
      sendFeedbackButton.sendAccessibilityEvent(8);
    }
  }

  AccessibilityFocusRunnable(DirectionsController controller, RecyclerView listView) {
    this.owner = controller;
    this.listView = listView;
  }
}
