/*
 * Toggle model whose enabled state is the public expanded flag, which callers write; getView fully
 * expands the bottom sheet on every call.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.search.model.ToggleModel;
import com.google.android.libraries.curvular.dk;

public final class SearchSheetExpansionPresenter implements ToggleModel {

  private final SheetController bottomSheet;

  /**
   * Starts false, and nothing in this class changes it, so isEnabled reflects only what callers
   * set.
   */
  public boolean expanded = false;

  public SearchSheetExpansionPresenter(SheetController bottomSheet) {
    this.bottomSheet = bottomSheet;
  }

  @Override
  public Boolean isEnabled() {
    return expanded;
  }

  @Override
  public dk getView() {
    bottomSheet.setSheetState(SheetState.FULLY_EXPANDED);
    return dk.a;
  }
}
