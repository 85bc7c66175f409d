/*
 * Click handler that calls the page activity's onBackPressed, the same action the close button
 * takes.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.view.View;

final class NavigateUpListener implements View.OnClickListener {

  private final DistanceToolPage page;

  NavigateUpListener(DistanceToolPage page) {
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    page.activity.onBackPressed();
  }

}
