/*
 * Click listener behind the place details button; each click calls viewDetails on the held
 * segment.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

final class ViewDetailsClickListener implements View.OnClickListener {
  private final SegmentViewModel segment;

  ViewDetailsClickListener(SegmentViewModel segment) {
    this.segment = segment;
  }

  @Override
  public void onClick(View v) {
    segment.viewDetails();
  }
}
