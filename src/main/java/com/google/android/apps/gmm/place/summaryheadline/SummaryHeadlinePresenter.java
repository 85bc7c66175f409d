/*
 * Registers the summary headline component. The injected view model is passed to
 * ComponentPresenter with MODE_LIST for both mode arguments. addLayouts then binds a new
 * SummaryHeadlineLayout to that model in the given binding context.
 */
package com.google.android.apps.gmm.place.summaryheadline;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.summaryheadline.impl.SummaryHeadlineViewModelImpl;
import com.google.android.apps.gmm.place.summaryheadline.layouts.SummaryHeadlineLayout;
import com.google.android.apps.gmm.place.summaryheadline.model.SummaryHeadlineViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class SummaryHeadlinePresenter extends ComponentPresenter<SummaryHeadlineViewModelImpl> {
  @Inject
  public SummaryHeadlinePresenter(SummaryHeadlineViewModelImpl summaryHeadlineViewModelImpl) {
    super(summaryHeadlineViewModelImpl, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    SummaryHeadlineLayout layout = new SummaryHeadlineLayout();
    SummaryHeadlineViewModel model = this.viewModel;
    // A null viewModel fails at once with NullPointerException, so no layout is bound to a missing
    // model.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec binding = LayoutFactory.viewBinding(layout, model);
    // Each call appends a new binding, so calling addLayouts twice on one context adds the layout
    // twice.
    bindingContext.bindings.add(binding);
  }
}
