package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Used to compute the card width in the case of a carousel layout; non-positive widths wrap the
 * content.
 */
final class CardWidthFunction implements ValueProvider {

  @Override
  public final Object resolve(ViewModel cardModel, Context context) {
    // The default style width 160 becomes dpToPx(context, 160) pixels. A width of 0 or less yields
    // -2, WRAP_CONTENT.
    int width = ((SizedCardModel) cardModel).getWidth();
    return width > 0 ? HorizontalScrollableCardLayout.dpToPx(context, width) : -2;
  }
}
