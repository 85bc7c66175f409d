/*
 * Predicate used by EditListViewModel.getItemModels. It casts each item to MyMapsFeature and
 * returns listDetailsPresenter.canLoadPlace for it, so an item of any other type throws
 * ClassCastException.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.common.a.bi;

final class PlaceFilter2 implements bi {

  private final EditListViewModel viewModel;

  PlaceFilter2(EditListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean a(Object item) {
    EditListViewModel editListViewModel = viewModel;
    MyMapsFeature myMapsFeature = (MyMapsFeature) item;
    return editListViewModel.listDetailsPresenter.canLoadPlace(myMapsFeature);
  }
}
