/*
 * Click listener that ignores every click, used where no real listener is supplied.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

  public static final View.OnClickListener INSTANCE = new NoOpClickListener();

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private NoOpClickListener() {}

  @Override
  public final void onClick(View v) {}
}
