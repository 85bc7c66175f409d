/*
 * Adapts SendKitViewCallbacks events onto a SendKitCardView. Most events are ignored. Collapse
 * rounds the main card's offset. Reset reports a collapse to the card's callbacks when the request
 * is encrypted. A new recipient state is forwarded as an item selection.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.api.SendKitState;

final class CardAnimationListener
  implements SendKitViewCallbacks
{
  private final SendKitCardView cardView;
  private final SendRequest config;

  CardAnimationListener(SendKitCardView paramSendKitCardView, SendRequest paramSendRequest)
  {
    this.cardView = paramSendKitCardView;
    this.config = paramSendRequest;
  }

  @Override
  public final void showKeyboard()
  {
  }

  @Override
  public final void hideKeyboard()
  {
  }

  @Override
  public final void expand()
  {
  }

  @Override
  public final void collapse()
  {
    SendKitCardView localSendKitCardView = this.cardView;
    float f1 = localSendKitCardView.mainCard.getTranslationY();
    // Snap the card's offset to a whole pixel.
    localSendKitCardView.mainCard.setTranslationY((int)f1);
  }

  @Override
  public final void animateIn()
  {
  }

  @Override
  public final void animateOut()
  {
  }

  @Override
  public final void reset()
  {
    // Only encrypted requests turn a reset into onCollapsed. The card's callbacks must already be
    // set by then, since this call does not check for null.
    if (this.config.encrypted == true)
      this.cardView.callbacks.onCollapsed();
  }

  @Override
  public final void adjustHeight(int paramInt1, int paramInt2)
  {
  }

  @Override
  public final void setRecipientList(SendKitState paramSendKitState)
  {
    // Hands the state straight to the card's callbacks, which in the host pass it on to the
    // presenter's selectItem.
    this.cardView.callbacks.onItemSelected(paramSendKitState);
  }

  @Override
  public final void applyStatus(boolean paramBoolean, RecipientEntry paramRecipientEntry)
  {
  }
}
