/*
 * Page listener that records the selected page in its CardGroup, forwards the event to an optional
 * delegate and then calls CurvularViews.unbind on the group; scroll state changes are ignored.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;

final class CardGroupListener implements PageSelectionListener {

  private final CardGroup group;
  @f.a.a_2 private final PageSelectionListener delegate;

  CardGroupListener(CardGroup group, PageSelectionListener delegate) {
    this.group = group;
    this.delegate = delegate;
  }

  @Override
  public final void onPageScrollStateChanged(int index) {
  }

  @Override
  public final void onPageSelected(int index, boolean fling) {
    // Stored first so the delegate already sees the new index through getSelectedIndex.
    group.selectedIndex = index;
    if (delegate != null) {
      delegate.onPageSelected(index, fling);
    }
    CurvularViews.unbind(group);
  }
}
