/*
 * Resets the view to fully transparent and animates it to opaque over 160 ms, whatever the
 * visibility flag.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;

final class ViewFadeInListener implements com.google.android.libraries.curvular.c_2 {
  ViewFadeInListener() {
  }

  @Override
  public void a(View view, boolean visible) {
    view.setAlpha(0.0f);
    view.animate().setDuration(160L).alpha(1.0f).start();
  }
}
