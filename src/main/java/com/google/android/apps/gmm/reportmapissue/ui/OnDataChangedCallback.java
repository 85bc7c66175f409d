/*
 * Runs when the presenter's field toggle changes, and brings the dependent state back in line with
 * it.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;

final class OnDataChangedCallback implements Callback2 {

  private final DirectionalityPresenter presenter;

  OnDataChangedCallback(DirectionalityPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void execute() {
    ReportFormState formState = presenter.directionalityModel;
    en<Place> features = presenter.report.getFeatures();
    boolean enabled = presenter.selectedAttribute.isEnabled();
    TwoWayToggle toggle = formState.twoWayToggle;
    // Pushes the report's features and the toggle's enabled flag into the two-way toggle before
    // anything reads it.
    toggle.state.update(features, enabled);
    CurvularViews.unbind(toggle);
    // The pickers are refreshed before the selection callback runs, so hasChanged reads their new
    // state.
    presenter.primaryOptions.refresh();
    presenter.secondaryOptions.refresh();
    Callback2 selectionCallback = presenter.selectionNotifier.callback;
    if (selectionCallback != null) {
      selectionCallback.execute();
    }
    // The map is updated last, after the toggle state it reads has been set.
    presenter.attributeSelector.updateMapContainer();
  }
}
