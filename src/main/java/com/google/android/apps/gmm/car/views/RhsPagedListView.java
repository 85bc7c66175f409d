package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/**
 * A paged list with its scroll bar on the right-hand side. The rows keep clear of the scroll bar
 * while it shows, and keep {@link #endPaddingWhenScrollBarHidden} at their end while it is hidden.
 */
public class RhsPagedListView extends FrameLayout {
  public final PagedListView listView;
  public final FrameLayout scrollBarContainer;
  public final CarPagedScrollBarView scrollBar;
  /** The end padding of the list while the scroll bar is hidden, in pixels. */
  public int endPaddingWhenScrollBarHidden;
  public boolean scrollBarVisible = true;

  public RhsPagedListView(Context context) {
    this(context, null);
  }

  public RhsPagedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    listView = new CarPagedListView(context, attrs);
    addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    scrollBarContainer = new FrameLayout(context);
    scrollBar = new CarPagedScrollBarView(context, null);
    scrollBarContainer.addView(
        scrollBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(scrollBarContainer,
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
  }

  /** Sets the width of the scroll bar's column and keeps the rows clear of it. */
  public final void setScrollBarWidth(int width) {
    LayoutParams params = (LayoutParams) scrollBarContainer.getLayoutParams();
    params.width = width;
    scrollBarContainer.setLayoutParams(params);
    applyEndPadding(listView, scrollBarContainer, endPaddingWhenScrollBarHidden, scrollBarVisible);
  }

  /**
   * Pads the end of {@code listView}: by the scroll bar column's width while the bar is visible,
   * else by {@code endPaddingWhenHidden}.
   */
  public static void applyEndPadding(
      PagedListView listView, View scrollBarContainer, int endPaddingWhenHidden,
      boolean scrollBarVisible) {
    scrollBarContainer.setVisibility(scrollBarVisible ? View.VISIBLE : View.GONE);
    int endPadding;
    if (scrollBarVisible) {
      LayoutParams params = (LayoutParams) scrollBarContainer.getLayoutParams();
      endPadding = params != null && params.width > 0 ? params.width : scrollBarContainer.getWidth();
    } else {
      endPadding = endPaddingWhenHidden;
    }
    listView.setPaddingRelative(listView.getPaddingStart(), listView.getPaddingTop(), endPadding,
        listView.getPaddingBottom());
  }
}
