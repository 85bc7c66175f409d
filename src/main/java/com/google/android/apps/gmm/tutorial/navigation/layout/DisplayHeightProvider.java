/*
 * Supplies a layout value worked out at bind time: each call reads the default display's metrics
 * into one reused DisplayMetrics and returns the display height in pixels plus 400.
 */
package com.google.android.apps.gmm.tutorial.navigation.layout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class DisplayHeightProvider implements ad {
  private final DisplayMetrics displayMetrics = new DisplayMetrics();

  DisplayHeightProvider() {
  }

  @Override
  public final Object a(di viewModel, Context context) {
    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    return Integer.valueOf(this.displayMetrics.heightPixels + 400);
  }
}
