/*
 * A RecyclerView that implements SwipeRefreshStateProvider so a swipe-to-refresh container can ask
 * whether it is idle. isScrollIdle adds no state of its own and only compares the inherited field
 * P with RecyclerView.SCROLL_STATE_IDLE.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshStateProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import javax.annotation.Nullable;

/**
 * RecyclerView that reports whether its scroll state is idle, so that swipe-to-refresh can be
 * disabled while it scrolls.
 */
public class SwipeRefreshDisablingRecyclerView extends RecyclerView
    implements SwipeRefreshStateProvider {

  /**
   * Returns a curvular node that builds this view class and attaches the given child nodes, for
   * use in declarative layouts.
   */
  public static PropertyNode newFactory(Node... childNodes) {
    return new ViewTypeNode(SwipeRefreshDisablingRecyclerView.class, childNodes);
  }

  public SwipeRefreshDisablingRecyclerView(
      Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SwipeRefreshDisablingRecyclerView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final boolean isScrollIdle() {
    return P == SCROLL_STATE_IDLE;
  }
}
