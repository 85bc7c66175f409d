/*
 * Runs on the UI thread and, while the fragment is still attached, makes the presenter's
 * accessibility view send a focus event, temporarily marking the view important for accessibility
 * while it sends.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

final class AccessibilityEventSender implements Runnable {
  
  AccessibilityEventSender(
      AccessibilityAnnouncer listener,
      LocationSharingFragment fragment) {
    this.listener = listener;
    this.fragment = fragment;
  }
  
  @Override
  public void run() {
    AccessibilityAnnouncer l = listener;

    BaseFragment f = fragment;
    // The run is delayed, so the fragment may have detached in the meantime; in that case nothing
    // is sent.
    if (f != null && f.attached) {
      View view = l.presenter.holder.viewContainer.accessibilityView;

      int importantForAccessibility = view.getImportantForAccessibility();
      view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

      view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

      // Restores the saved setting so the temporary YES does not stay on the view.
      view.setImportantForAccessibility(importantForAccessibility);
    }
  }
  
  private final AccessibilityAnnouncer listener;
  private final LocationSharingFragment fragment;
}
