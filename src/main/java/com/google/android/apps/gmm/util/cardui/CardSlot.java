package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

/** A slot in a card UI. */
public final class CardSlot<T extends ViewModel> {

  /** Binder for card slot viewmodel */
  public final ViewModelBinder<T> layout;

  /** Style of the card slot */
  public final CardStyle style;

  /** Viewmodel with displayed content data */
  public final T viewModel;

  public final boolean expandable;

  public final boolean highlighted;

  /**
   * No argument is checked. A null style makes SizedCardModelImpl.getWidth throw.
   */
  public CardSlot(
      ViewModelBinder<T> binder,
      CardStyle style,
      T viewModel,
      boolean expandable,
      boolean highlighted) {
    this.layout = binder;
    this.style = style;
    this.viewModel = viewModel;
    this.expandable = expandable;
    this.highlighted = highlighted;
  }
}
