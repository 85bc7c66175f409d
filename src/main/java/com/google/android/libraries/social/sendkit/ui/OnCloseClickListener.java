/*
 * On click, opens the SendKitView's picker helper if there is one, then asks the permission
 * requester for permission on every click.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class OnCloseClickListener implements View.OnClickListener
{
  private final SendKitView sendKitView;
  
  @Override
  public final void onClick(View view)
{
    SendKitView kitView = sendKitView;
    if (kitView.pickerHelper != null)
      kitView.pickerHelper.onOpen();
    kitView.permissionRequester.request();
  }
  
  OnCloseClickListener(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
}
