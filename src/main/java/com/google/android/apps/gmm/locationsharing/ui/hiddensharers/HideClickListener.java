/*
 * Click handler that unhides a sharer through the view model's SharingManager, shows a toast
 * naming the sharer with an Undo button, then asks the callback to dismiss the list. The Undo
 * button gets an UndoClickListener that reaches back through this listener's public viewModel
 * field.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.common.a.ct;

/**
 * Listener for the onClick event of a hidden LocationSharer's "Show on map" menu item. Unhides
 * the LocationSharer.
 */
final class HideClickListener implements View.OnClickListener {
  public final HiddenSharersViewModel viewModel;

  HideClickListener(HiddenSharersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View v) {
    // Unhiding is keyed by getSharerId, while UndoClickListener re-hides using getId.
    this.viewModel.sharerParams.unhideSharer(
        this.viewModel.viewerAccount, this.viewModel.sharer.getSharerId());

    // Display a toast with an undo button saying that the LocationSharer has been unhidden.
    com.google.android.libraries.view.toast.c_2 builder =
        com.google.android.libraries.view.toast.a_2.a(this.viewModel.toastManager);
    builder.h = LocationSharingStrings.formatArgs(
        this.viewModel.resources,
        this.viewModel.appBarIcon,
        R.string.UNHIDDEN_FROM_MAP_TOAST,
        this.viewModel.sharer.getShortDisplayName());
    UndoClickListener undoListener = new UndoClickListener(this);
    String undoText = builder.b.getString(R.string.UNDO);
    // The builder takes at most three buttons; with three already present this throws
    // IllegalStateException before Undo is added.
    if (builder.a.size() >= 3) {
      String message = ct.a("You can only add %s buttons.", 3);
      throw new IllegalStateException(message);
    }
    builder.a.add(new com.google.android.libraries.view.toast.f_2(undoText, undoListener, 0));
    com.google.android.libraries.view.toast.q toastConfig = builder.g.f;
    com.google.android.libraries.view.toast.a_2 toast =
        new com.google.android.libraries.view.toast.a_2(builder);
    toast.j.a(toast);

    // Dismissal is requested last, after the unhide call and the toast.
    this.viewModel.callback.onDismissRequested();
  }
}
