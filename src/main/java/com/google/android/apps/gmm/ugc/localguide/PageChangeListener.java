/*
 * Keeps the StepPagerModel's selected index in step with the pager and forwards each selection to
 * the wrapped listener.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;

final class PageChangeListener implements PageSelectionListener {

  private final PageSelectionListener delegate;

  private final StepPagerModel owner;

  PageChangeListener(StepPagerModel owner, PageSelectionListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void onScrollStateChanged(int position) {
    // Do nothing.
  }

  @Override
  public void onPageSelected(int position, boolean fromUserAction) {
    // Views are refreshed only on a real change, but the delegate is told of every selection,
    // repeats included.
    if (this.owner.selectedIndex != position) {
      this.owner.selectedIndex = position;
      CurvularViews.unbind(this.owner);  // refreshes the views bound to the owner
    }
    this.delegate.onPageSelected(position, fromUserAction);
  }

}
