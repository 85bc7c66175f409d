package com.google.android.apps.gmm.base.views.sheet;

import android.view.View;

/**
 * Hosts a sheet.
 */
public interface SheetHost {

  /**
   * Get the sheet controller.
   */
  SheetController getController();

  /**
   * Register a {@link SheetListener}.
   */
  void addSheetListener(SheetListener sheetListener);

  /**
   * Unregister a {@link SheetListener}.
   */
  boolean removeSheetListener(SheetListener sheetListener);

  /**
   * Register a {@link ScrollGate}.
   */
  void addScrollGate(ScrollGate scrollGate);

  /**
   * Unregister a {@link ScrollGate}.
   */
  boolean removeScrollGate(ScrollGate scrollGate);

  /**
   * Set the initial scroll offset.
   */
  void setInitialScroll(int offset);

  /**
   * Sets the two-thirds height.
   */
  void setTwoThirdsHeight(int height);

  /**
   * Returns the sheet view.
   */
  View getSheetView();

  /**
   * Returns the content view.
   */
  View getContentView();

}
