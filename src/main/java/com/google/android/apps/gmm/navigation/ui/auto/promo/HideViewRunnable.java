/*
 * Runnable that sets the held view to GONE; scaleOutAndHide runs it once its shrink animation
 * ends.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.view.View;

final class HideViewRunnable
  implements Runnable
{
  private final View view;
  
  HideViewRunnable(View view)
  {
    this.view = view;
  }
  
  @Override
  public final void run()
  {
    this.view.setVisibility(8);
  }
}
