/*
 * View model backing a PanelAnimator's layout, reading the panel's fields each time it is asked.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class PanelHostImpl implements PanelHost {

  private final PanelAnimator panel;

  PanelHostImpl(PanelAnimator panel) {
    this.panel = panel;
  }

  /**
   * Counts as showing while visible or animating.
   */
  @Override public final Boolean isShowing() { return panel.visible || panel.animating; }

  /**
   * Runs the stored hide action at most once and then clears it; returns the default instance
   * holder for the click binding.
   */
  @Override public final DefaultInstanceHolder runPendingAction() {
    PanelAnimator panel = this.panel;
    if (panel.onHideAction != null) {
      panel.onHideAction.run();
      panel.onHideAction = null;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override public final Boolean isKeyInterceptEnabled() { return panel.interceptsKeys; }
}
