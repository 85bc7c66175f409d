/*
 * On refresh, tells the SendKitView's picker helper to open when the view has one. With no helper,
 * the refresh does nothing.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.Refreshable;

final class OnAutocompleteClearedListener implements Refreshable
{
  private final SendKitView sendKitView;
  
  OnAutocompleteClearedListener(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
  
  @Override
  public final void refresh()
  {
    if (this.sendKitView.pickerHelper != null) {
      this.sendKitView.pickerHelper.onOpen();
    }
  }
}
