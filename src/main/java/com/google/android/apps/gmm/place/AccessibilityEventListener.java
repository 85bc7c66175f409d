/*
 * Reacts to bottom-sheet changes by refreshing the fragment's accessibility helper and then
 * sending a focus event to the sheet's accessibility target view, so the screen reader lands
 * inside the sheet. It acts only while the fragment's page is active and the sheet has a root view
 * to search.
 */
package com.google.android.apps.gmm.place;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.base.layout.keys.LayoutKeys;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.libraries.curvular.CurvularViews;

final class AccessibilityEventListener implements SheetChangeListener {
  private final PlaceSheetFragment fragment;

  AccessibilityEventListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSheetChanged(BottomSheetState sheet) {
    if (!fragment.isActivePage || sheet.rootView == null) {
      return;
    }

    fragment.accessibilityHelper.refresh();

    // Move accessibility focus to the target view inside the sheet.
    View overview = CurvularViews.findViewOfType(sheet.rootView, LayoutKeys.ACCESSIBILITY_TARGET,
        View.class);
    // A sheet whose layout has no target view still gets the helper refresh, but no focus event.
    if (overview != null) {
      overview.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }
}
