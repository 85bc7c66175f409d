/*
 * Click listener that makes the lightbox activity, reached through the actions model, handle a
 * back press.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
  private final PhotoActionsModel actions;

  @Override
  public final void onClick(View z) {
    actions.lightbox.activity.onBackPressed();
  }

  BackClickListener2(PhotoActionsModel actions) {
    this.actions = actions;
  }
}
