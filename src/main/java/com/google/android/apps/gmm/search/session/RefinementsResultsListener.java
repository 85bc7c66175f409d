/*
 * Listens for new SearchResults and copies their refinements model into the owning controller's
 * view model, date picker and pivot manager. A null result is ignored. It mirrors the controller's
 * constructor sync, except that pivot items are refreshed with updateItems instead of rebuilt.
 */
package com.google.android.apps.gmm.search.session;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.hotels.datepicker.viewmodel.DatePickerViewModel;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.RefinementsViewModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProto;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.TypedLabel;
import javax.annotation.Nullable;

final class RefinementsResultsListener implements Listener {
  private final RefinementsController owner;

  RefinementsResultsListener(RefinementsController controller) {
    this.owner = controller;
  }

  @Override
  public final void onResult(@Nullable Object object) {
    // A delivered value that is not SearchResults makes this cast throw ClassCastException.
    SearchResults results = (SearchResults) object;
    if (results != null) {
      RefinementsViewModel viewModel = owner.refinementsModel;
      RefinementsModel model = results.refinements;
      viewModel.refinements = model;
      DatePickerViewModel datePicker = viewModel.datePicker;
      ParcelableProto dates = model.dates;
      dp parser = (dp) TypedLabel.defaultInstance.a(br.d, null);
      TypedLabel defaultDates = TypedLabel.defaultInstance;
      // Without dates the picker receives null, not the default TypedLabel.
      datePicker.setFromProto(
          (TypedLabel) (dates != null ? dates.getMessage(parser, defaultDates) : null));
      PivotRefinementsManager var = viewModel.pivots;
      var.refinements = model;
      // Refreshes the existing items against the new model rather than creating them again.
      var.updateItems();
      ed.a(var);
    }
  }
}
