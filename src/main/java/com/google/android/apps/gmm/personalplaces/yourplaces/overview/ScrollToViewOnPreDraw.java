/*
 * Scrolls once, just before a draw. If the fragment finds a tab view within the given view,
 * viewCleaner scrolls to it using the activity from activityProvider, or null when that provider
 * is missing.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;

/** Before the view draws, passes the fragment's current tab view to the scroll helper, then stops listening. */
final class ScrollToViewOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
  private final OverviewFragment fragment;
  private final View view;

  ScrollToViewOnPreDraw(OverviewFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final boolean onPreDraw() {
    View visibleView = this.fragment.findCurrentTabView(this.view);
    if (visibleView != null) {
      ScrollHelper scrollHelper = this.fragment.viewCleaner;
      y dataProvider = this.fragment.activityProvider;
      scrollHelper.scrollTo(dataProvider != null ? (s) dataProvider.a : null, visibleView, null);
    }
    // Removing itself means later draws do not scroll again, and returning false cancels this draw
    // pass.
    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    return false;
  }
}
