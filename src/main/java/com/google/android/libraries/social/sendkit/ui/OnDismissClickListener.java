/*
 * On click, does the same as OnCloseClickListener: the picker helper, when set, is opened, and the
 * permission request is made every time.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class OnDismissClickListener implements View.OnClickListener
{
  private final SendKitView sendKitView;
  
  @Override
  public final void onClick(View view)
  {
    SendKitView kitView = sendKitView;
    if (kitView.pickerHelper != null) {
          kitView.pickerHelper.onOpen();
        }
    kitView.permissionRequester.request();
  }
  
  OnDismissClickListener(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
}
