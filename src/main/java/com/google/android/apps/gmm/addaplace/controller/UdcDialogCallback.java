/*
 * Callback handed to the controller's dialog scheduler for a private-residence record. onSubmit
 * submits the record through the controller, and onShowDialog builds and shows the dialog from the
 * controller's collaborators. The dialog's view model is a ContactsAliasingDialog over a
 * search-history aliasing controller, which in turn wraps an empty place in a result callback.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.udc.DefaultUdcViewModel;
import com.google.android.apps.gmm.place.udc.UdcDialog;
import com.google.android.apps.gmm.place.udc.aliasing.ContactsAliasingDialog;
import com.google.android.apps.gmm.place.udc.aliasing.SearchHistoryAliasingController;
import com.google.android.apps.gmm.udc.ActionCallback;
import com.google.maps.proto.TextRecord;

final class UdcDialogCallback implements ActionCallback {

  private final AddPlaceController presenter;
  private final TextRecord request;

  UdcDialogCallback(AddPlaceController presenter, TextRecord request) {
    this.presenter = presenter;
    this.request = request;
  }

  @Override
  public final void onSubmit() {
    presenter.submitRecord(request);
  }

  @Override
  public final void onShowDialog() {
    Place place = new PlaceMarkBuilder().build();
    ResultCallback<Place> result = new ResultCallback<>(null, place, true, true);
    SearchHistoryAliasingController aliasingController = new SearchHistoryAliasingController(
        result, presenter.placeNavigator.getNavigator(),
        presenter.activity, presenter.eventLogger,
        presenter.personalPlaces, presenter.networkState.get());
    DefaultUdcViewModel udcViewModel = new ContactsAliasingDialog(
        aliasingController, presenter.activity, presenter.reportHelper,
        presenter.placeStore, presenter.editHelper, presenter.photoProvider.get());
    UdcDialog dialog = new UdcDialog(presenter.activity, presenter.dialogFactory,
        udcViewModel);
    DismissDialogRunnable dismissDialogRunnable = new DismissDialogRunnable(dialog);
    // Both button handlers are set to the same dismiss runnable right after show(); each dismisses
    // the dialog if it is still showing.
    dialog.show();
    udcViewModel.secondaryClick = dismissDialogRunnable;
    udcViewModel.primaryClick = dismissDialogRunnable;
  }
}
