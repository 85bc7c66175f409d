/*
 * Shared click listener whose onClick does nothing; the private constructor leaves NO_OP as the
 * only instance.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
  private NoOpClickListener() {
  }

  public static final View.OnClickListener NO_OP =
      new NoOpClickListener();

  @Override
  public final void onClick(View view) {
  }
}
