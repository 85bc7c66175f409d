/*
 * Adds the visit duration block to the place view. It is injected with a VisitDurationViewModel,
 * passes MODE_OVERVIEW for both modes to ComponentPresenter, and appends one VisitDurationLayout
 * binding spec for the model when layouts are built.
 */
package com.google.android.apps.gmm.visitduration.section;

import com.google.android.apps.gmm.gsashared.module.visitduration.layout.VisitDurationLayout;
import com.google.android.apps.gmm.gsashared.module.visitduration.model.VisitDurationModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class VisitDurationSection extends ComponentPresenter<VisitDurationViewModel> {
  @Inject
  public VisitDurationSection(VisitDurationViewModel visitDurationViewModel) {
    super(visitDurationViewModel, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    VisitDurationLayout layout = new VisitDurationLayout();
    BindingSpec spec;
    VisitDurationModel model = this.viewModel;
    // A null view model throws a NullPointerException and no spec is added.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    spec = LayoutFactory.create(layout, model);
    context.specs.add(spec);
  }
}
