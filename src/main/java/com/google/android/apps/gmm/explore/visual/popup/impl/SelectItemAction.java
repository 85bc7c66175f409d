/*
 * The Runnable behind each popup item: it records the chosen index in the shared PopupModelImpl,
 * then closes any open window.
 */
package com.google.android.apps.gmm.explore.visual.popup.impl;

import com.google.android.libraries.curvular.CurvularViews;

/** Selects an item from a popup menu and dismisses it. */
final class SelectItemAction implements Runnable {
  private final PopupModelImpl m;
  private final int i;

  @Override
  public final void run() {
    // Choosing the index that is already selected skips unbinding and refresh but still dismisses
    // the window.
    if (m.selectedIndex != i) {
      m.selectedIndex = i;
      CurvularViews.unbind(m);
      m.model.refresh();
    }
    if (m.window != null) {
      m.window.dismiss();
    }
  }

  SelectItemAction(PopupModelImpl m, int i) {
    this.m = m;
    this.i = i;
  }
}
