/*
 * Picks a packed dimension from the row's state and resolves it against the Context: 0 dp when
 * collapsed, else 0 dp when inline, else 12 dp.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

import java.math.RoundingMode;

/**
 * Simple value provider that switches between 0 to full padding.
 */
final class TextFieldBackgroundFactory implements ad {
  @Override
  public final Object a(di viewModel, Context context) {
    DirectionsRowModel rowModel = (DirectionsRowModel) viewModel;

    com.google.android.libraries.curvular.j.a_2 result;
    // Collapsed is tested before inline, so a row that is both takes this branch, with the same 0
    // dp result; booleanValue throws NullPointerException if isCollapsed returns null.
    if (rowModel.isCollapsed().booleanValue()) {
      result = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1);
    } else if (rowModel.isInline().booleanValue()) {
      result = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1);
    } else {
      // 12 dp packs like mediumPadding: a_2.a on 1536.0 (12 × 128), or the fallback 3073, which is
      // (12 << 8) | 1.
      result = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 3073);
    }
    return result.c(context);
  }
}
