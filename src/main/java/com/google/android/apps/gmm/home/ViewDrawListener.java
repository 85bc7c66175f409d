/*
 * On each draw while the fragment has an activity, posts a RemoveDrawListenerTask to the side
 * panel when the sheet is hidden, or else to the active sheet's view.
 */
package com.google.android.apps.gmm.home;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.home.views.ExpandableSheet;

final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
  public final HomeFragment home;

  ViewDrawListener(HomeFragment home) {
    this.home = home;
  }

  @Override
  public final void onDraw() {
    ExpandableSheet expandableSheet;
    View view;
    android.support.v4.app.s activity = null;
    android.support.v4.app.y host = this.home.activityHolder;
    if (host != null) {
      activity = (android.support.v4.app.s) host.a;
    }
    if (activity != null) {
      expandableSheet = this.home.getActiveSheet();
      view = null;
      // A hidden sheet takes precedence, so the side panel is used even when an active sheet
      // exists; with neither view, nothing is posted.
      if (this.home.isSheetHidden()) {
        view = this.home.getSidePanel();
      } else if (expandableSheet != null) {
        view = expandableSheet.getView();
      }
      if (view != null) {
        view.post(new RemoveDrawListenerTask(this, view));
      }
    }
  }
}
