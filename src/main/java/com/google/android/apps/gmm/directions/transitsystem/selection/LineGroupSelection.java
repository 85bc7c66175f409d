/*
 * Saved choice for a line group; UNKNOWN, meaning nothing saved, counts as selected.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

enum LineGroupSelection {
  
  SELECTED(true),
  
  
  UNSELECTED(false),
  
  
  UNKNOWN(true);
  
  public final boolean selected;
  
  private LineGroupSelection(boolean selected) {
    this.selected = selected;
  }
}
