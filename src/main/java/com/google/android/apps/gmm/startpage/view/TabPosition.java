/*
 * Pager tab kinds; offset gives each tab's direction from MAIN.
 */
package com.google.android.apps.gmm.startpage.view;

enum TabPosition {
  MAIN(0),
  GO_PREVIOUS(-1),
  GO_NEXT(1);

  public final int offset;

  private TabPosition(int offset) {
    this.offset = offset;
  }
}
