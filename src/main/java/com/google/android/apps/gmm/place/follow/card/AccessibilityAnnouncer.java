/*
 * Speaks a toast's message and has the card content read again when the toast's view is expanded
 * under touch exploration. Each AbstractFollowToast builds one for itself, and
 * ToastVisibilityListener passes it on to onViewSwiped as the toggle listener.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.place.follow.layout.FollowCardLayout;
import com.google.android.apps.gmm.place.follow.model.ViewToggleListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.base.Strings;

/**
 * A class that makes toasts announce their text to touch exploration users and makes the card
 * content read again.
 */
final class AccessibilityAnnouncer implements ViewToggleListener {
  // The toast whose message is announced.
  private final AbstractFollowToast toast;

  AccessibilityAnnouncer(AbstractFollowToast toast) {
    this.toast = toast;
  }

  @Override
  public final void onViewToggled(View composite, boolean expanded) {
    AccessibilityManager manager =
      (AccessibilityManager) toast.activity.getSystemService("accessibility");
    // Nothing happens unless touch exploration is on and the view is expanding; collapsing is
    // silent.
    if (manager.isTouchExplorationEnabled() && expanded) {
      String message = toast.message;
      // An empty message, as left by the toast constructor before any tryShow, is not announced.
      if (!Strings.isNullOrEmpty(message)) {
        composite.announceForAccessibility(message);
      }
      ViewBinder renderer = toast.renderer;
      View cardBody = CurvularViews.findViewOfType(composite, FollowCardLayout.CARD_CONTENT, View.class);
      if (cardBody != null) {
        // The card content is made important for accessibility only while the focus event is sent,
        // then its previous setting is put back.
        int oldFlags = cardBody.getImportantForAccessibility();
        cardBody.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        cardBody.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        cardBody.setImportantForAccessibility(oldFlags);
      }
    }
  }
}
