/*
 * Records whether the description field has focus in descriptionFocused, which
 * getDescriptionTextFormat and getDraggableDetails read, then calls CurvularViews.unbind on the
 * model, as the model does after its own state changes.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

final class DescriptionFocusListener implements View.OnFocusChangeListener {

  private final EditListViewModel viewModel;

  DescriptionFocusListener(EditListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    EditListViewModel editListViewModel = viewModel;
    editListViewModel.descriptionFocused = hasFocus;
    CurvularViews.unbind(editListViewModel);
  }
}
