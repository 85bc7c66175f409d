package com.google.android.apps.gmm.majorevents.cards.layouts;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Decides whether the stroked frame of a {@link CardLayout} is shown. */
final class CardVisibilityEvaluator implements ValueProvider {

  private final CardLayout card;

  CardVisibilityEvaluator(CardLayout card) {
    this.card = card;
  }

  @Override
  public Object resolve(final ViewModel viewModel, final Context context) {
    CardLayout cardLayout = card;
    // The view model must be a CardDetails; anything else throws ClassCastException.
    CardDetails cardModel = (CardDetails) viewModel;
    boolean result;
    if ((cardLayout.styleFlags & 2) != 0) {
      result = false;
    } else {
      // Each of red, green and blue needs a high nibble of F, and alpha is ignored. 0xFFF5F5F5
      // shows the frame; 0xFFE8EAED does not, since 0xE8 & 0xF0 is 0xE0.
      ColorValue2 startImage = cardModel.getStartImage();
      // Shown on light colors; without a color, shown unless bit 1 is set.
      result =
          (startImage != null)
              ? (startImage.resolveColor(context) & 0xF0F0F0) == 0xF0F0F0
              : ((cardLayout.styleFlags & 1) == 0);
    }
    return result;
  }
}
