/*
 * Adapts HomePanelListener to ViewVisibilityCallback by passing each visibility change on together
 * with the sheet given at construction; size changes are ignored.
 */
package com.google.android.apps.gmm.home.panel2;

import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.ExpandableSheet;

/** {@link HomePanelListener} implementation which forwards visibility callbacks. */
final class ViewVisibilityDelegate implements HomePanelListener {

  private final ViewVisibilityCallback callback;
  private final ExpandableSheet view;

  ViewVisibilityDelegate(ViewVisibilityCallback callback, ExpandableSheet view) {
    this.callback = callback;
    this.view = view;
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {
    // The same sheet is passed on every call, so one delegate serves exactly one sheet.
    this.callback.onVisibilityChanged(this.view, visible);
  }

  @Override
  public final void onSizeChanged(int ehh) {}
}
