/*
 * Completion handler for a save started by SharingController.saveSharingState; it keeps the
 * progress dialog shown for that save. Both outcomes clear the controller's saving flag, dismiss
 * the dialog and unbind the controller.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.a.bj;

final class SaveCallback implements bj {

  private final SharingController controller;
  private final ProgressDialog dialog;

  SaveCallback(SharingController controller, ProgressDialog dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }

  @Override
  public void a_(Object result) {
    // On success the returned list replaces the controller's state, so later reads of the sharing
    // state see the saved value.
    controller.placeState = (PlaceList2) result;
    controller.saving = false;
    dialog.dismiss();
    CurvularViews.unbind(controller);
  }

  @Override
  public void a(Throwable throwable) {
    // On failure the radio selection rolls back to the earlier button, and the error toast appears
    // only while the activity is started.
    if (controller.radioGroup != null) {
      controller.radioGroup.check(controller.checkedId);
    }
    controller.saving = false;
    dialog.dismiss();
    CurvularViews.unbind(controller);
    if(controller.fragment.isStarted) {
      controller.constellations.showErrorToast();
    }
  }
}
