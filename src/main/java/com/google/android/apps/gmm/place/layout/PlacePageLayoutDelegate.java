package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

/**
 * A place page's view as the sheet layout drives it: the sheet state it shows, a refresh, whether
 * it is hidden or collapsed, its height and the place name.
 */
public interface PlacePageLayoutDelegate {

  void applySheetState(SheetState sheetState);

  void refresh();

  boolean isActive();

  int getMode();

  CharSequence getDisplayText();
}
