/*
 * Click handler that resets the page's route model, whichever view was clicked.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.view.View;

/*
 * HANDLES CLICKS: Clears the Distance Tool.
 */
final class ClearListener implements View.OnClickListener {

  private final DistanceToolPage page;

  ClearListener(DistanceToolPage page) {
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    page.tool.reset();
  }

}
