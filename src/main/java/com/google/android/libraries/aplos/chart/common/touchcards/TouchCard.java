package com.google.android.libraries.aplos.chart.common.touchcards;

import android.view.View;

import com.google.android.libraries.aplos.chart.common.IntPoint;

/**
 * TouchCard abstracts the API of DefaultTouchCard and is used by {@link TouchCardPlacer}.
 */
public interface TouchCard {
  /**
   * Arrow size for an ArrowPosition; BoundaryTouchCardPlacer uses it as the minimum arrow offset.
   */
  int getArrowSize(int arrowPosition);

  /**
   * Clear card.
   */
  void clear();

  // Sets the position
  void setPosition(int x, int y);

  void setStyle(TouchCardStyle style);

  /**
   * Arrow offset for an ArrowPosition; this caps the offset chosen during placement.
   */
  int getArrowOffset(int arrowPosition);

  // Gets the size of the card.
  IntPoint getCardSize();

  // Gets the offset of the card; its y part is subtracted from the card's vertical position.
  IntPoint getCardOffset();

  // Set card's content view
  void setContent(View view);

  void setTouchCardArrowPositionOffset(int offset);

  void setTouchCardArrowPosition(int arrowPosition);
}
