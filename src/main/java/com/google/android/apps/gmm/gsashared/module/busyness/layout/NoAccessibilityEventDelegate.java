/*
 * An accessibility delegate that suppresses events of type 4 and passes every other event type to
 * the default View.AccessibilityDelegate behaviour.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import android.view.View;

final class NoAccessibilityEventDelegate extends View.AccessibilityDelegate {
  @Override
  public final void sendAccessibilityEvent(View view, int eventType) {
    // Drops view-selected events.
    if (eventType == 4) {
      return;
    }
    super.sendAccessibilityEvent(view, eventType);
  }
}
