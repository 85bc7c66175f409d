/*
 * Toolbar click handler whose action is fixed when it is constructed.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.view.View;

/*
 * HANDLES CLICKS: End Distance Tool, or undoes the last point.
 */
final class UndoOrCloseListener implements View.OnClickListener {

  private final DistanceToolPage page;
  /**
   * Taken from the point count when the toolbar was built and not re-read on click.
   */
  private final boolean isUndo;

  UndoOrCloseListener(DistanceToolPage page, boolean isUndo) {
    this.page = page;
    this.isUndo = isUndo;
  }

  @Override
  public final void onClick(View view) {
    if (this.isUndo) {
      page.tool.removeLastPoint();
    } else {
      page.activity.onBackPressed();
    }
  }

}
