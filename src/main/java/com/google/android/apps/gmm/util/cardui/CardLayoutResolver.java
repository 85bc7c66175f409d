package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

/** Chooses optional layouts for cards and card slots, given the one before them. */
public interface CardLayoutResolver {

  /** Returns a layout to place before {@code card}, or null for none. */
  @f.a.a_2
  ViewModelBinder<ViewModel> resolveCardLayout(
      CardModel previousCard,
      CardModel card);

  /**
   * Slot counterpart of resolveCardLayout: returns a layout to place before slot, or null for
   * none.
   */
  @f.a.a_2
  ViewModelBinder<ViewModel> resolveSlotLayout(
      CardSlot<?> previousSlot,
      CardSlot<?> slot);
}
