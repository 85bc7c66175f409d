/*
 * Lets a drag or fling move the card vertically. Offsets map onto the main card's Y translation,
 * and the resting offset is screenHeight minus cardHeight. Dragging is locked while the fragment
 * is maximized.
 */
package com.google.android.libraries.social.sendkit.ui;

final class CardDragHandler
  implements ScrollTarget
{
  private final SendKitCardView cardView;

  CardDragHandler(SendKitCardView paramSendKitCardView)
  {
    this.cardView = paramSendKitCardView;
  }

  @Override
  public final void onDragStart()
  {
  }

  @Override
  public final void onDragEnd()
  {
  }

  @Override
  public final int getScrollOffset()
  {
    return (int)this.cardView.getTranslationY();
  }

  @Override
  public final int getMaxScrollOffset()
  {
    return this.cardView.screenHeight - this.cardView.cardHeight;
  }

  @Override
  public final boolean isScrollLocked()
  {
    return (this.cardView.fragment != null) && (this.cardView.fragment.maximized);
  }

  @Override
  public final void setScrollOffset(int paramInt)
  {
    this.cardView.mainCard.setTranslationY(paramInt);
  }

  @Override
  public final void setMaxScrollOffset(int paramInt)
  {
    if (!this.cardView.fragment.maximized)
    {
      // Acts only when the fragment is not maximized. Example with screenHeight 2000 and
      // cardHeight 800: an offset above 1500 stops any running fling and hides the UI. An offset
      // below 1200 stops the fling and clamps the card to 1200. Any offset from 1200 to 1500 is
      // applied as given.
      if (paramInt > 0.75D * this.cardView.screenHeight)
      {
        if (this.cardView.scrollView.scroller != null)
          this.cardView.scrollView.scroller.forceFinished(true);
        this.cardView.setUiShown(false);
        return;
      }
      if (paramInt < this.cardView.screenHeight - this.cardView.cardHeight)
      {
        if (this.cardView.scrollView.scroller != null)
          this.cardView.scrollView.scroller.forceFinished(true);
        this.cardView.mainCard.setTranslationY(this.cardView.screenHeight - this.cardView.cardHeight);
        return;
      }
      this.cardView.mainCard.setTranslationY(paramInt);
      return;
    }
  }
}
