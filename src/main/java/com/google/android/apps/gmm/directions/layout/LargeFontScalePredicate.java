/*
 * Returns true only when the font scale exceeds 1.0, the exact complement of the fontScale <= 1.0
 * branch in DetailsVisibilityPredicate; the viewmodel is ignored.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class LargeFontScalePredicate implements ad {
  LargeFontScalePredicate() {
  }

  @Override
  public final Object a(di viewmodel, Context context) {
    return Boolean.valueOf(context.getResources().getConfiguration().fontScale > 1.0F);
  }
}
