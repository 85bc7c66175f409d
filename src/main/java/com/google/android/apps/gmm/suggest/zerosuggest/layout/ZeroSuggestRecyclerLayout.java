/*
 * Lays out an ActionCardsToggleModel as a GmmRecyclerView of its cards with a shadow strip below
 * it. a() makes sure the shared FullBleedCardStyle instances exist, passes them to the recycler
 * and binds the model's getToggle() under ON_SCROLL_LISTENER. The shadow takes BelowShadowLayout's
 * style and the generic below-shadow drawable, with getEnabled() bound to it. Per-row binding goes
 * through the a(rowIndex, ...) override, which hands getCards() to the binding context.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsToggleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A layout for a {@link ActionCardsToggleModel} when shown on the zero state. */
public class ZeroSuggestRecyclerLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Created before the styles are checked, then passed as the first argument to
    // GmmRecyclerView.createView ahead of the recycler's properties.
    bx layoutBinding = new bx(this, 0);
    // Same lazy creation as in ZeroSuggestListLayout2, so the style instances are shared between
    // both layouts whichever runs first.
    if (FullBleedCardStyle.RELATED_PLACES == null) {
      FullBleedCardStyle.RELATED_PLACES = new FullBleedCardStyle(false);
    }
    if (FullBleedCardStyle.RELATED_PLACES_FULLY_INSET == null) {
      FullBleedCardStyle.RELATED_PLACES_FULLY_INSET = new FullBleedCardStyle(true);
    }
    return v.e(
        GmmRecyclerView.createView(
            layoutBinding,
            v.B(-1),
            v.r(-1),
            v.J(1),
            v.t(FullBleedCardStyle.RELATED_PLACES),
            v.q(FullBleedCardStyle.RELATED_PLACES_FULLY_INSET),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                viewModel().getToggle(), com.google.android.libraries.curvular.a_2.e)),
        v.B(
            v.a((af) BelowShadowLayout.shadowStyle),
            v.B(-1),
            v.b(R.drawable.generic_below_shadow),
            v.C(viewModel().getEnabled())));
  }

  /** Lazily creates the view model proxy that the layout properties are bound against. */
  private ActionCardsToggleModel viewModel() {
    // Unlike the other layouts, this one caches the proxy as di and casts it to
    // ActionCardsToggleModel on every return, so the proxied class must satisfy both types.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ActionCardsToggleModel) u_3;
  }

  @Override
  protected final void a(
      int rowIndex, di viewModel, Context context, by bindingContext) {
    // The unchecked cast requires the row's view model to be an ActionCardsToggleModel.
    bindingContext.a(((ActionCardsToggleModel) viewModel).getCards());
  }
}
