/*
 * Wires the Q&A summary card: the constructor obtains a presenter from the injected factory, and
 * addLayouts binds a new SummaryCardLayout to the inherited viewModel field.
 */
package com.google.android.apps.gmm.place.placeqa;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardLayout;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenter;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * Presenter for the PlaceQa Summary Card, which is responsible for building up an appropriate
 * SummaryCardPresenter.
 */
public final class PlaceQaSummaryCard extends ComponentPresenter<SummaryCardPresenter> {
  public PlaceQaSummaryCard(SummaryCardPresenterFactory summaryCardPresenterFactory,
      boolean disableSnippetForTesting) {
    // The factory is always called with true, and PlaceModes.MODE_MAP is passed for both mode
    // arguments of the base presenter.
    super(summaryCardPresenterFactory.create(true), PlaceModes.MODE_MAP, PlaceModes.MODE_MAP);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    SummaryCardLayout layout = new SummaryCardLayout();
    SummaryCardViewModel viewModel = this.viewModel;
    // Binding requires a non-null view model; otherwise a NullPointerException is thrown before
    // anything is added.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec bindingSpec = LayoutFactory.bindLayout(layout, viewModel);
    // Each call appends a new binding, so calling addLayouts twice on the same context binds the
    // card twice.
    bindingContext.bindings.add(bindingSpec);
  }
}
