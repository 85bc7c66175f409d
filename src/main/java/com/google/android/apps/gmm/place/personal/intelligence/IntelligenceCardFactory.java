/*
 * Registers the Personal Intelligence cards layout for a place screen. The injected
 * ReservationsCardModel is handed to ComponentPresenter, and addLayouts pairs a new
 * IntelligenceCardsLayout with that model and appends the resulting binding to the host context.
 */
package com.google.android.apps.gmm.place.personal.intelligence;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.gmm.place.personal.intelligence.layouts.IntelligenceCardsLayout;
import com.google.android.apps.gmm.place.personal.intelligence.reservation.ReservationsCardModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/**
 * The factory that creates the Intelligence Cards.
 */
public final class IntelligenceCardFactory extends ComponentPresenter<ReservationsCardModel> {

  @Inject
  public IntelligenceCardFactory(ReservationsCardModel model) {
    super(model, PlaceModes.MODE_DETAIL, PlaceModes.MODE_DETAIL);
  }

  @Override
  public final void addLayouts(BindingContext2 home) {
    IntelligenceCardsLayout layout = new IntelligenceCardsLayout();
    // The model field comes from ComponentPresenter and is read as an IntelligenceViewModel. A
    // null model throws before any binding is added, so home.bindings is left unchanged.
    IntelligenceViewModel viewModel = model;
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec spec = LayoutFactory.create(layout, viewModel);
    // Each call appends a new spec, so calling addLayouts twice on one context adds the cards
    // layout twice.
    home.bindings.add(spec);
  }
}
