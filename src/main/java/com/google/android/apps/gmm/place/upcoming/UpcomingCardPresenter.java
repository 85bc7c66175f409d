/*
 * Adds the upcoming-events card to a place page. The presenter holds an UpcomingCardViewModel;
 * when asked for layouts, it pairs a new UpcomingCardLayout with that view model and appends the
 * binding to the caller's binding context.
 */
package com.google.android.apps.gmm.place.upcoming;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.place.upcoming.impl.UpcomingCardViewModel;
import com.google.android.apps.gmm.place.upcoming.layouts.UpcomingCardLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * Presenter for the upcoming events information on a place page.
 */
public final class UpcomingCardPresenter
    extends ComponentPresenter<com.google.android.apps.gmm.place.upcoming.impl.UpcomingCardViewModel> {

  @f.b.a
  public UpcomingCardPresenter(com.google.android.apps.gmm.place.upcoming.impl.UpcomingCardViewModel viewModel) {
    // The view model goes to ComponentPresenter, which makes it available as this.viewModel for
    // addLayouts; both mode arguments are MODE_LIST.
    super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    UpcomingCardLayout layout = new com.google.android.apps.gmm.place.upcoming.layouts.UpcomingCardLayout();
    UpcomingCardModel viewModel = this.viewModel;
    // A null view model fails here with a NullPointerException, so no binding is added to the
    // context.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec binding = LayoutFactory.viewBinding(layout, viewModel);
    bindingContext.bindings.add(binding);
  }
}
