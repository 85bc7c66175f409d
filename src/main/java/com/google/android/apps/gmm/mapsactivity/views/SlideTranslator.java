/*
 * Moves the view tagged with schematicViewKey up or down as the sheet slides, using the status bar
 * height as the full shift. The view is looked up inside the sheet's scroll view on every slide,
 * and nothing happens when either view is missing.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.view.View;

import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;

import javax.inject.Inject;

/**
 * Listener that keeps the schematic with the content during slide.
 */
public final class SlideTranslator extends NoOpSheetListener {

  /**
   * Only the view tagged with this key is translated.
   */
  public static final Placeholder schematicViewKey = new Placeholder();

  private final PopupBarHost spacing;

  @Inject
  public SlideTranslator(PopupBarHost spacing) {
    this.spacing = spacing;
  }

  @Override
  public final void onSlide(SheetPositionHelper sheet, SheetState sheetState, float slideOffset) {
    View scrollView = sheet.findScrollView();
    if (scrollView != null) {
      View schematicView = CurvularViews.findView(scrollView, schematicViewKey);
      if (schematicView != null) {
        int statusBarHeight = spacing.getStatusBarHeight();
        // The first two states shift the view up by the full height; the third follows the slide.
        float translation = 0;
        switch (sheetState.ordinal()) {
          case 0:
          case 1:
            translation = -statusBarHeight;
            break;
          case 2:
            // An offset of 1 gives 0 and an offset of 0 gives the full -statusBarHeight; with a 24
            // px bar and an offset of 0.5, the shift is -12.
            translation = statusBarHeight * (slideOffset - 1f);
            break;
          // Any other state leaves the translation at 0, which resets an earlier shift.
          default:
            break;
        }
        schematicView.setTranslationY(translation);
      }
    }
  }
}
