/*
 * Focuses the selected route's row the first time the paged list is laid out. It then scrolls
 * toward that row if needed. The presenter registers it in onPush, and it removes itself on the
 * first layout pass.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.support.v7.widget.el;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/** Focuses the row of the selected route once the list has been laid out. */
final class ScrollFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final RouteSelectPresenter presenter;

  ScrollFocusListener(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onGlobalLayout() {
    // Removal happens first, so later layout passes cannot refocus the row.
    presenter.pagedListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int selected = presenter.routeSelectModel.getSelectedIndex();
    // A negative index means nothing is selected, and nothing happens.
    if (selected >= 0) {
      View view = presenter.pagedListView.c.c(selected);
      if (view != null) {
        view.requestFocus();
        // Example: for selected 3, position 2 is passed to layoutManager.e and plv.h is posted.
        // For selected 0 or 1, the row is only focused.
        if (selected > 1) {
          PagedListView plv = presenter.pagedListView;
          el layoutManager = plv.c;
          int i = selected - 1;
          layoutManager.e(i);
          plv.b.post(plv.h);
        }
      }
    }
  }
}
