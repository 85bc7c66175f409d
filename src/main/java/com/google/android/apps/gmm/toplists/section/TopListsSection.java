/*
 * Adds the top lists panel to the place view. It is injected with a TopListsViewModel, passes
 * MODE_MAP and MODE_OVERVIEW to ComponentPresenter, and when layouts are built appends one
 * TopListsLayout binding spec for that view model to the context.
 */
package com.google.android.apps.gmm.toplists.section;

import com.google.android.apps.gmm.gsashared.module.toplists.layout.TopListsLayout;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsPanelModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class TopListsSection extends ComponentPresenter<TopListsViewModel> {
  @Inject
  public TopListsSection(TopListsViewModel model) {
    super(model, PlaceModes.MODE_MAP, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    TopListsLayout layout = new TopListsLayout();
    BindingSpec spec;
    TopListsPanelModel model = this.viewModel;
    // A null view model throws before anything is added to context.specs.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    spec = LayoutFactory.create(layout, model);
    context.specs.add(spec);
  }
}
