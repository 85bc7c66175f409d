/*
 * Takes the main card out of the layout (GONE) while an edit runs, and shows it again when editing
 * ends or the panel is shown. It never reports itself expanded and ignores dismissal.
 */
package com.google.android.libraries.social.sendkit.ui;

final class CardVisibilityHandler
  implements MaximizeCallbacks
{
  private final SendKitCardView cardView;

  CardVisibilityHandler(SendKitCardView paramSendKitCardView)
  {
    this.cardView = paramSendKitCardView;
  }

  @Override
  public final void onEditStart()
  {
    this.cardView.mainCard.setVisibility(8);
  }

  @Override
  public final void onEditEnd()
  {
    this.cardView.mainCard.setVisibility(0);
  }

  @Override
  public final void onDismiss()
  {
  }

  @Override
  public final void onPanelShown()
  {
    this.cardView.mainCard.setVisibility(0);
  }

  @Override
  public final boolean isExpanded()
  {
    return false;
  }
}
