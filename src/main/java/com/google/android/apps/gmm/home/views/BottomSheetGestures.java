/*
 * Attaches a gesture detector to a sheet so that a single tap can expand it to expandFraction of
 * the screen height.
 */
package com.google.android.apps.gmm.home.views;

import android.view.GestureDetector;

public final class BottomSheetGestures {
   public static final void setupGestures(ExpandableSheet sheet, float expandFraction, int expandThreshold) {
      sheet.setGestureDetector(new GestureDetector(sheet.getView().getContext(), new SheetSingleTapListener(sheet, expandFraction, expandThreshold)));
   }
}
