/*
 * On a contacts update, reports an expansion to the card's callbacks, and does nothing while the
 * host has not yet assigned them.
 */
package com.google.android.libraries.social.sendkit.ui;

final class ExpandAction
  implements ContactsUpdateListener
{
  private final SendKitCardView cardView;

  ExpandAction(SendKitCardView paramSendKitCardView)
  {
    this.cardView = paramSendKitCardView;
  }

  @Override
  public final void onUpdate()
  {
    if (this.cardView.callbacks != null)
      this.cardView.callbacks.onExpanded();
  }
}
