package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;

/** Value type for a card slot together with its width. */
interface SizedCardModel extends ViewModel {

  /** Width of the slot, taken from its {@link CardStyle}. */
  Integer getWidth();

  /**
   * The wrapped slot, whose style supplies getWidth.
   */
  CardSlot<?> getSlot();
}
