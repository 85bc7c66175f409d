/*
 * Cancel listener whose onCancel has an empty body, so cancelling the dialog triggers no further
 * action.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
  }

}
