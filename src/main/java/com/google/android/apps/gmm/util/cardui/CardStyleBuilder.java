/*
 * Mutable defaults for a card style, read by CardStyle to build its DEFAULT: left inset for every
 * view model, a width of 160 and a fixed layout mapper.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ao;
import com.google.common.a.ap;

public class CardStyleBuilder {

  /** See docs in {@link CardStyle#insetFunction}. */
  public ao<? super ViewModel, CardInset> insetFunction =
      new ap<>(CardInset.LEFT_INSET);

  /** See docs in {@link CardStyle#width}. */
  public int width = 160;

  public final com.google.common.a.e_2<ViewModel, ViewModel> layoutMapper =
      (com.google.common.a.e_2) com.google.common.a.f_2.AlwaysFalse;
}
