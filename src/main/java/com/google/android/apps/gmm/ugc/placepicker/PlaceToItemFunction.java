/*
 * Maps each fetched place to a PlacePickerItem that holds the view model's fragment, so clicking
 * that item dismisses the same fragment.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.common.a.ao;

final class PlaceToItemFunction implements ao<PickedPlace, PlacePickerItemViewModel> {

  private final PlacePickerViewModelImpl viewModel;

  PlaceToItemFunction(PlacePickerViewModelImpl viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final PlacePickerItemViewModel a(PickedPlace place) {
    return new PlacePickerItem(viewModel.fragment, place);
  }
}
