package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.layout.PlacePageLayoutDelegate;

import javax.annotation.Nullable;

/**
 * A place page (one page or the pager of pages). The layout delegate's names hand on to these.
 */
public interface PlacePage extends PlacePageLayoutDelegate {

  void setViewState(SheetState sheetState);

  int getPlacePageHeight();

  void refreshLayout();

  @Nullable
  CharSequence getPlaceName();

  boolean isHiddenOrCollapsed();

  @Override
  default void applySheetState(SheetState sheetState) {
    setViewState(sheetState);
  }

  @Override
  default void refresh() {
    refreshLayout();
  }

  @Override
  default int getMode() {
    return getPlacePageHeight();
  }

  @Override
  default CharSequence getDisplayText() {
    return getPlaceName();
  }
}
