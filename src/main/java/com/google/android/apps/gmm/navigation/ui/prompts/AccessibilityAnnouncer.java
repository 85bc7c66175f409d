/*
 * Announces the binder's pending hint for accessibility on the prompt view once that view has a
 * parent, then clears the hint so it is announced only once.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.view.View;

import com.google.android.apps.gmm.base.refresh.Refreshable;

final class AccessibilityAnnouncer implements Refreshable {
  private final PromptViewBinder controller;

  AccessibilityAnnouncer(PromptViewBinder controller) {
    this.controller = controller;
  }

  @Override
  public final void refresh() {
    View view;
    if (controller.viewHolder != null) {
      view = controller.viewHolder.properties.view;
    } else {
      view = null;
    }
    // Without a bound view or parent the hint stays queued for a later refresh.
    if (view != null && view.getParent() != null) {
      CharSequence announcement = controller.announcement;
      if (announcement != null) {
        view.announceForAccessibility(announcement);
        controller.announcement = null;
      } 
    }
  }
}
