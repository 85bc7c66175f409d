/*
 * Runs on the controller's executor when UndoListener gets a navigation update with a response. It
 * shows confirmMessage in a snackbar if the layout inflates, runs onUndo, clears isBusy, marks the
 * place as NOT_BEEN_HERE unless a visits operation already exists, and restarts stateListener.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.view.InflateException;
import android.view.View;

import com.google.android.apps.gmm.base.model.PlaceData;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.VisitAction;
import com.google.android.apps.gmm.base.placedata.VisitsOperation;

final class SnackbarShowTask implements Runnable {
  private final UndoListener owner;

  SnackbarShowTask(UndoListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    View view = owner.controller.activity.findViewById(android.R.id.content);

    BaseTransientBottomBar snackbar = null;
    try {
      snackbar = Snackbar.a(view, owner.confirmMessage, 0);
    } catch (InflateException ex) {
      // No snackbar is shown when its layout cannot be inflated.
    }
    if (snackbar != null) {
      snackbar.d();
    }
    owner.onUndo.run();
    TimelineController controller = owner.controller;
    controller.isBusy = false;
    // The change goes through a builder copy and a rebuilt baseStyle, and an existing
    // visitsOperation is kept unchanged.
    PlaceMarkBuilder builder = controller.baseStyle.toBuilder();
    PlaceData placeData = builder.placeData;
    if (placeData.visitsOperation == null) {
      placeData.visitsOperation =
          new VisitsOperation(VisitAction.NOT_BEEN_HERE, null, null, null);
    }
    // baseStyle is replaced before stateListener starts, so the listener starts with the updated
    // place.
    controller.baseStyle = builder.build();
    owner.stateListener.start();
  }
}
