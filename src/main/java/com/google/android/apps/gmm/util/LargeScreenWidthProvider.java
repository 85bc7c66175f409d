/*
 * Answers true when the device's smallest screen width is at least 361dp; a 360dp device gets
 * false.
 */
package com.google.android.apps.gmm.util;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

import javax.annotation.Nullable;

final class LargeScreenWidthProvider implements ad {

  @Override
  @Nullable
  public final Object a(di viewModel, Context context) {
    return ButtonDimensions.isScreenWidthAtLeast(context, 361);
  }
}
