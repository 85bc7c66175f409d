/*
 * Shared stateless click listener whose click only calls EventPostController.noOp; it backs the
 * cancel dialog's back button.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
  public static final View.OnClickListener instance = new NoOpClickListener();

  private NoOpClickListener() {}

  @Override
  public void onClick(View v) {
    EventPostController.noOp();
  }
}
