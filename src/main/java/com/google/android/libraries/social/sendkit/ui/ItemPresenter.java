/*
 * Receives the chosen SendKitState and requests to dismiss the presentation.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitState;

public abstract interface ItemPresenter
{
  public abstract void selectItem(SendKitState paramSendKitState);

  public abstract void dismiss();
}
