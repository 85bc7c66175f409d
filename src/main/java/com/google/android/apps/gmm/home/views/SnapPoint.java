package com.google.android.apps.gmm.home.views;

/**
 * An offset in the units of sheetHeight. SheetSnapController sorts points by it.
 */
public interface SnapPoint {
   int computeSnapOffset();
}
