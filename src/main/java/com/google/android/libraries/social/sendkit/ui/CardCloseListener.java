/*
 * Click handler that hides the card's UI through setUiShown(false); the host attaches it to the
 * card's background view.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class CardCloseListener
  implements View.OnClickListener
{
  private final SendKitCardView cardView;

  @Override
  public final void onClick(View paramView)
  {
    this.cardView.setUiShown(false);
  }

  CardCloseListener(SendKitCardView paramSendKitCardView)
  {
    this.cardView = paramSendKitCardView;
  }
}
