/*
 * Adds the report-a-problem row: addLayouts appends one AdListItemLayout spec bound to the
 * injected ReportProblemItem. That item supplies the row's visibility, icon, text and click
 * handling.
 */
package com.google.android.apps.gmm.place.rap;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.rap.layout.AdListItemLayout;
import com.google.android.apps.gmm.place.rap.model.ReportProblemItem;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class ReportProblemSection extends ComponentPresenter<ReportProblemItem> {

  @Inject
  public ReportProblemSection(ReportProblemItem model) {
    super(model, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    AdListItemLayout presenter = new AdListItemLayout();
    // The layout binds to the item through its AdSelectableModel interface.
    AdSelectableModel viewModel = model;
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    bindingContext.specs.add(LayoutFactory.createSpec(presenter, viewModel));
  }
}
