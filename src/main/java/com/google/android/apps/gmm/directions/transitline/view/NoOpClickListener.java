package com.google.android.apps.gmm.directions.transitline.view;

import android.view.View;

/**
 * An OnClickListener that does nothing.
 */
final class NoOpClickListener implements View.OnClickListener {
  /**
   * Assigning this gives a view a click handler with no effect.
   */
  @Override
  public void onClick(View view) {
    // Do nothing
  }
}
