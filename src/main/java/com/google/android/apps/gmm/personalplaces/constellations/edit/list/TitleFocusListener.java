/*
 * Stores the title field's focus in titleFocused, which getNameTextFormat and getDraggableItems
 * read, then calls CurvularViews.unbind on the model; each getNameFocusListener call makes a new
 * listener.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

final class TitleFocusListener implements View.OnFocusChangeListener {

  private final EditListViewModel viewModel;

  TitleFocusListener(EditListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    EditListViewModel editListViewModel = viewModel;
    editListViewModel.titleFocused = hasFocus;
    CurvularViews.unbind(editListViewModel);
  }
}
