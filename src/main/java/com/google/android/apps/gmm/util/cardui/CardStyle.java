package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ao;

/** Immutable definition for the style of a card. */
public final class CardStyle {

  public static final CardStyle DEFAULT;

  /** Function used to determine the inset of the card. */
  public final ao<? super ViewModel, CardInset> insetFunction;

  /** Width of the card; non-positive values make the card wrap its content. */
  public final int width;

  public final com.google.common.a.e_2<ViewModel, ViewModel> layoutMapper;

  static {
    CardStyleBuilder builder = new CardStyleBuilder();
    // DEFAULT copies a fresh builder's fields, so it has width 160 and the builder's inset
    // function and layout mapper.
    DEFAULT = new CardStyle(builder.insetFunction, builder.width, builder.layoutMapper);
  }

  /**
   * No argument is checked. A non-positive width reaches CardWidthFunction and makes the card wrap
   * its content.
   */
  public CardStyle(
      ao<? super ViewModel, CardInset> insetFunction,
      int width,
      com.google.common.a.e_2<ViewModel, ViewModel> layoutMapper) {
    this.insetFunction = insetFunction;
    this.width = width;
    this.layoutMapper = layoutMapper;
  }
}
