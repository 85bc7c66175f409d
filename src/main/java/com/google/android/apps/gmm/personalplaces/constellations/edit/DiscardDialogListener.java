/*
 * Handles the positive button of the discard dialog from ConstellationEditFragment.onBackPressed
 * by calling d on the fragment's u_3, cast to z.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit;

import android.content.DialogInterface;
import android.support.v4.app.ad;
import android.support.v4.app.z;

final class DiscardDialogListener implements DialogInterface.OnClickListener {

  private final ConstellationEditFragment fragment;

  DiscardDialogListener(ConstellationEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int button) {
    // The dialog and button arguments are ignored, so every click routed here acts the same.
    ad fragmentManager = fragment.u_3;
    if (fragmentManager == null) {
      throw new NullPointerException();
    }
    ((z) fragmentManager).d();
  }
}
