package com.google.android.apps.gmm.photo.upload;

import android.content.DialogInterface;

/**
 * Click handler for the OK button of the Wi-Fi dialog; does nothing.
 */
final class WifiDialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Shared stateless instance. The private constructor prevents any other instances.
   */
  public static final DialogInterface.OnClickListener instance = new WifiDialogClickListener();

  private WifiDialogClickListener() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    WifiSwitchController.noOp();
  }
}
