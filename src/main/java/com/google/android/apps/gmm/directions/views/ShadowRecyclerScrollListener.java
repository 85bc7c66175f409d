/*
 * On every RecyclerView scroll callback, asks the shadow layout to recompute its shadow
 * visibility. The scroll deltas are not consulted.
 */
package com.google.android.apps.gmm.directions.views;

import android.support.v7.widget.RecyclerView;

final class ShadowRecyclerScrollListener extends RecyclerView.OnScrollListener {
  private final ShadowFrameLayout shadowLayout;

  @Override
  public final void onScrolled(RecyclerView recyclerv, int dx, int dy) {
    this.shadowLayout.updateShadowVisibility();
  }

  ShadowRecyclerScrollListener(ShadowFrameLayout shadowLayout) {
    this.shadowLayout = shadowLayout;
  }
}
