/*
 * Pre-draw listener that hands accessibility focus to the fragment's pending accessibilityView
 * once that view is on screen. Touch exploration must be enabled for the focus and event to
 * happen. The pending view is cleared either way once it has been handled.
 */
package com.google.android.apps.gmm.localstream;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

final class AccessibilityFocusListener implements ViewTreeObserver.OnPreDrawListener {
    private final LocalStreamFragment3 fragment;

    AccessibilityFocusListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        // While the view is missing or not yet shown, nothing changes, and the same check runs
        // again on the next pre-draw pass.
        if (this.fragment.accessibilityView != null && this.fragment.accessibilityView.isShown()) {
            if (((AccessibilityManager) this.fragment.accountSession.getSystemService("accessibility")).isTouchExplorationEnabled()) {
                View view = this.fragment.accessibilityView;
                if (view == null) {
                    throw new NullPointerException();
                }
                view.requestFocus();
                int importantForAccessibility = view.getImportantForAccessibility();
                // Sets importance to 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) so the focus event, type
                // 8 (TYPE_VIEW_FOCUSED), is sent, then puts back the earlier importance.
                view.setImportantForAccessibility(1);
                view.sendAccessibilityEvent(8);
                view.setImportantForAccessibility(importantForAccessibility);
            }
            // Clearing the field makes each assigned view get focus at most once, even when touch
            // exploration is off.
            this.fragment.accessibilityView = null;
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
