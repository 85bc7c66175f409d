/*
 * Records whether the presenter's active picker has changed, whenever either picker's selection
 * changes.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class OnSelectionChangedCallback implements Callback2 {

  private final DirectionalityPresenter presenter;

  OnSelectionChangedCallback(DirectionalityPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void execute() {
    // Stores the result of hasChanged on the report's form fields, so the report carries the same
    // flag that decides submit visibility.
    presenter.report.getFormFields()
        .selection.changed = presenter.hasChanged();
    CurvularViews.unbind(presenter);
  }
}
