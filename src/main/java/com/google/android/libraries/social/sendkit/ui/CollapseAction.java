/*
 * On a contacts update, reports a collapse to the card's callbacks, and does nothing while the
 * host has not yet assigned them.
 */
package com.google.android.libraries.social.sendkit.ui;

final class CollapseAction
  implements ContactsUpdateListener
{
  private final SendKitCardView cardView;

  CollapseAction(SendKitCardView paramSendKitCardView)
  {
    this.cardView = paramSendKitCardView;
  }

  @Override
  public final void onUpdate()
  {
    if (this.cardView.callbacks != null)
      this.cardView.callbacks.onCollapsed();
  }
}
