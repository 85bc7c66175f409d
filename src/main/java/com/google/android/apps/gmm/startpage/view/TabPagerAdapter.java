/*
 * Serves the navigator view's up to three page views to its pager, in the order of its tabs list.
 * Each page object is the View itself, and a view whose tab has left the list is reported as gone
 * so the pager drops it.
 */
package com.google.android.apps.gmm.startpage.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.shared.util.Logger;

public final class TabPagerAdapter extends PagerAdapter {
  private final TabSwipeNavigatorView navigatorView;

  public TabPagerAdapter(TabSwipeNavigatorView navigatorView) {
    this.navigatorView = navigatorView;
  }

  @Override
  public final int getCount() {
    // There are no pages until mainView is set, whatever tabs holds.
    return this.navigatorView.mainView != null ? this.navigatorView.tabs.size() : 0;
  }

  @Override
  public final void a(ViewGroup container, int position, Object viewObject) {
    View view = (View) viewObject;
    container.removeView(view);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    View view;
    if (position >= 0 && position < this.navigatorView.tabs.size()) {
      // Ordinals follow TabPosition's declaration order: 0 MAIN, 1 GO_PREVIOUS, 2 GO_NEXT.
      switch (this.navigatorView.tabs.get(position).ordinal()) {
        case 0:
          view = this.navigatorView.mainView;
          break;
        case 1:
          view = this.navigatorView.previousView;
          break;
        case 2:
          view = this.navigatorView.nextView;
          break;
        default:
          view = null;
      }

      // A missing view is returned as null without being added.
      if (view != null) {
        container.addView(view);
      }
    } else {
      Logger.log("Invalid page index: %d (%s)", position, this.navigatorView.tabs);
      view = null;
    }

    return view;
  }

  @Override
  public final int getItemPosition(Object object) {
    TabPosition position =
        object == this.navigatorView.mainView ? TabPosition.MAIN
            : (object == this.navigatorView.previousView ? TabPosition.GO_PREVIOUS
                : (object == this.navigatorView.nextView ? TabPosition.GO_NEXT : null));
    int index = this.navigatorView.tabs.indexOf(position);
    // -2 is PagerAdapter.POSITION_NONE; an unknown object maps to a null position, whose index is
    // -1, so it also gets -2.
    return index < 0 ? -2 : index;
  }

  @Override
  public final boolean isViewFromObject(View view, Object viewObject) {
    return view == viewObject;
  }
}
