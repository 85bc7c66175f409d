/*
 * Lays out an ActionCardsListModel as a RecyclerView whose rows come from the model's cards. a()
 * first makes sure the two shared FullBleedCardStyle instances exist. It then passes them to the
 * view along with a new layout manager, a background colour and a bx built from this layout with
 * 0. The a(rowIndex, ...) override hands the model's getCards() to the binding context.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

/** A layout for a {@link ActionCardsListModel} when shown on the zero state. */
public class ZeroSuggestListLayout2 extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // These styles are static fields created lazily here, since both must be non-null before they
    // are passed below. Whichever layout runs first creates them, and later runs reuse them; the
    // false and true arguments tell the two apart.
    if (FullBleedCardStyle.RELATED_PLACES == null) {
      FullBleedCardStyle.RELATED_PLACES = new FullBleedCardStyle(false);
    }
    if (FullBleedCardStyle.RELATED_PLACES_FULLY_INSET == null) {
      FullBleedCardStyle.RELATED_PLACES_FULLY_INSET = new FullBleedCardStyle(true);
    }
    return new com.google.android.libraries.curvular.f.f_2(RecyclerView.class,
        v.r(-1),
        v.B(-1),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
            new com.google.android.libraries.curvular.v7support.e_2(),
            com.google.android.libraries.curvular.a_2.e),
        v.t(FullBleedCardStyle.RELATED_PLACES),
        v.q(FullBleedCardStyle.RELATED_PLACES_FULLY_INSET),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        v.l(new bx(this, 0)));
  }

  @Override
  protected final void a(
      int rowIndex, di viewModel, Context context, by bindingContext) {
    // The view model is cast without a check, so it must be an ActionCardsListModel.
    bindingContext.a(((ActionCardsListModel) viewModel).getCards());
  }
}
