package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardInset;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ao;

/**
 * A {@link ao} that returns the correct margin style based on
 * the type of the {@link ViewModel} it's given.
 */
final class MarginStyleFunction implements ao {

  /**
   * Null or non-section input is logged and gets LEFT_INSET rather than failing.
   */
  @Override
  public final Object a(@f.a.a_2 Object input) {
    ViewModel model = (ViewModel) input;

    if (model instanceof CardSectionViewModel) {
      CardSectionViewModel cardSectionViewModel = (CardSectionViewModel) model;
      // isSwipeable() is unboxed here, so a null Boolean would throw NullPointerException.
      return (cardSectionViewModel.isSwipeable().booleanValue())
          ? CardInset.WITH_MARGIN : CardInset.LEFT_INSET;
    }

    Logger.logWarning("Invalid viewmodel with type: %s", model == null ? "null" : model.getClass());
    return CardInset.LEFT_INSET;
  }
}
