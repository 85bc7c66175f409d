/*
 * Implements ah. Every call to a makes the shadow layout update its shadow visibility, and the
 * arguments passed to a are ignored.
 */
package com.google.android.apps.gmm.directions.views;

import android.support.v4.widget.NestedScrollView;

final class ShadowScrollListener implements android.support.v4.widget.ah {
  private final ShadowFrameLayout shadowLayout;

  @Override
  public final void a(NestedScrollView view, int scrollState) {
    this.shadowLayout.updateShadowVisibility();
  }

  ShadowScrollListener(ShadowFrameLayout shadowLayout) {
    this.shadowLayout = shadowLayout;
  }
}
