/*
 * Owns the nav sheet layout, its header and a scroll divider, and lets a caller swap the view
 * shown below the header. The constructor obtains the layout from the binder, recycled or
 * inflated, and requires the header, divider and initial content to be present, throwing
 * otherwise. setContent removes the current content and inserts the new view just before the
 * divider. It then attaches the divider to the scrolling view named by the divider's target id so
 * the divider can follow the scroll position.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.apps.gmm.base.views.cardlist.DividerScrollListener;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout3;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import java.util.ArrayList;

/**
 * Holds the nav sheet layout and lets other content be installed into it via
 * {@link #setContent}.
 */
final class NavSheetController {
  /**
   * Holder of the whole sheet layout. ExpandingSheetHeightUpdater reads its root's measured height
   * as the fully expanded height.
   */
  public final ViewModelHolder<NavigationViewModel> guidedNavLayout;

  /** The nav-sheet header. */
  public final View headerView;

  /** The current content of the nav-sheet. */
  private View contentView;

  /** Divider that follows the scroll position of the content view. */
  private final ScrollableViewDivider divider;

  NavSheetController(Binder2 viewFactory) {
    // Reuse a recycled view for the layout if there is one, otherwise inflate a new one.
    GuidedNavLayout3 layout = new GuidedNavLayout3();
    ViewModelHolder holder = viewFactory.recycler.obtain(layout);
    if (holder != null) {
      viewFactory.reuseHandler.onReuse(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    guidedNavLayout = holder;
    View root = guidedNavLayout.properties.view;
    View header = root.findViewById(GuidedNavLayout3.headerId);
    if (header == null) {
      throw new NullPointerException();
    }
    headerView = header;
    // The divider is found through a Curvular view key rather than an id. It must be a
    // ScrollableViewDivider, or construction throws IllegalStateException.
    View dividerView = CurvularViews.findView(root, GuidedNavLayout3.viewKey);
    if (dividerView == null) {
      throw new NullPointerException();
    }
    if (!(dividerView instanceof ScrollableViewDivider)) {
      throw new IllegalStateException();
    }
    divider = (ScrollableViewDivider) dividerView;
    // The initial content is whatever the layout places under the content id, and the first
    // setContent call removes exactly this view.
    View content = root.findViewById(GuidedNavLayout3.contentId);
    if (content == null) {
      throw new NullPointerException();
    }
    contentView = content;
  }

  /** Adds a view to the panel and replaces the previous contentView */
  final void setContent(View content) {
    // The swap happens inside the nav_sheet group. The new view goes below the header at the
    // divider's index, which places it just before the divider.
    ViewGroup nav_sheet = (ViewGroup) guidedNavLayout.properties.view
        .findViewById(R.id.nav_sheet);
    nav_sheet.removeView(contentView);
    contentView = content;

    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.BELOW, GuidedNavLayout3.headerId);
    nav_sheet.addView(content, nav_sheet.indexOfChild(divider), params);

    // Attach the divider to the scrolling view it tracks.
    int targetViewId = divider.targetViewId;
    // The target is looked up among the descendants of the divider's parent. It stays null when
    // the id is -1 or the parent is not a View, and a null target falls through to the severe log
    // below.
    ViewParent parent = divider.getParent();
    View target;
    if (parent instanceof View) {
      if (targetViewId != -1) {
        target = ((View) parent).findViewById(targetViewId);
      } else {
        target = null;
      }
    } else {
      target = null;
    }
    // Each supported scroll container is attached in its own way: a scroll listener for list views
    // and a touch listener for ScrollView.
    if (target instanceof AbsListView) {
      ((AbsListView) target).setOnScrollListener(divider);
    } else if (!(target instanceof RecyclerView)) {
      if (target instanceof ScrollView) {
        ((ScrollView) target).setOnTouchListener(divider);
      } else if (target instanceof NestedScrollView) {
        ((NestedScrollView) target).a = divider;
      } else {
        Logger.logSevere("Target view not supported. Expected instance of AbsListView or ScrollView or RecyclerView or NestedScrollView, got object of class: %s",
            target == null ? "null" : target.getClass().getName());
      }
    } else {
      // A new DividerScrollListener wraps the divider and is appended to the RecyclerView's
      // listener list, which is created first if it is still null.
      divider.recyclerScrollListener = new DividerScrollListener(divider);
      RecyclerView recyclerView = (RecyclerView) target;
      es scrollListener = divider.recyclerScrollListener;
      if (recyclerView.O == null) {
        recyclerView.O = new ArrayList<>();
      }
      recyclerView.O.add(scrollListener);
    }
    // Updates the divider with true once it is attached, so it reflects the newly installed
    // content without waiting for a scroll event.
    divider.updateDivider(true);
  }
}
