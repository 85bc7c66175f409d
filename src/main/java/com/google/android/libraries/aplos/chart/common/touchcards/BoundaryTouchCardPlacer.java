/*
 * Places a touch card beside a touched point so that it stays inside a boundary view's on-screen
 * rectangle. place turns the anchor-relative touch point into screen coordinates and clamps it
 * into the boundary. It then tries the sides in a fixed order with fitsOnSide and takes the first
 * side that fits. computePlacement slides the card along the other axis and works out the arrow
 * offset, writing both into the shared Placement that place reads right after. The result is
 * turned back into anchor-relative coordinates before it is set on the card; if no side fits, the
 * card is not touched.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.aplos.chart.common.IntPoint;

import java.util.ArrayList;
import java.util.List;

public final class BoundaryTouchCardPlacer implements TouchCardPlacer {
  /**
   * Order of trial: the first side in this list that fits wins, so right is preferred, then left,
   * then top, then bottom.
   */
  private static final List<Side> sides;

  static {
    List<Side> tmpSides = new ArrayList<Side>(4);
    tmpSides.add(Side.RIGHT);
    tmpSides.add(Side.LEFT);
    tmpSides.add(Side.TOP);
    tmpSides.add(Side.BOTTOM);
    sides = tmpSides;
  }

  /**
   * Scratch result rewritten by every computePlacement call, so place reads coordinate and offset
   * immediately after each call.
   */
  private final Placement placement;
  private final ViewBounds bounds;

  public BoundaryTouchCardPlacer(View anchorView, View boundaryView) {
    placement = new Placement();
    // Passing true makes getBoundaryRect use the boundary view's full size at its screen location
    // rather than its visible part.
    bounds = new ViewBounds(anchorView, boundaryView, true);
  }

  @Override
  public void place(TouchCard card, float x, float y) {
    if (!bounds.useLocationOnScreen) {
      if (!bounds.boundaryView.getGlobalVisibleRect(bounds.rect)) {
        return;
      }
    }

    // x and y are relative to the anchor view; adding its screen location makes them comparable
    // with the boundary rect, e.g. anchor at (100, 200) and touch (10.4, 30.6) give (110, 231).
    bounds.anchorView.getLocationOnScreen(bounds.anchorLocation);
    int[] anchor = bounds.anchorLocation;

    Rect boundary = bounds.getBoundaryRect();

    int initialX = anchor[0] + Math.round(x);
    int initialY = anchor[1] + Math.round(y);

    // Clamp the point into the boundary: with left 0 and right 500, x 620 becomes 500 and x -5
    // becomes 0.
    initialX = Math.min(initialX, boundary.right);
    initialX = Math.max(initialX, boundary.left);

    initialY = Math.min(initialY, boundary.bottom);
    initialY = Math.max(initialY, boundary.top);

    int placementX;
    int placementY;
    Side side = null;
    // If no side fits, side stays null and the card keeps its previous position and arrow.
    for (Side candidate : sides) {
      if (fitsOnSide(card, bounds, initialX, initialY, candidate)) {
        side = candidate;
        break;
      }
    }

    if (side != null) {
      // getBoundaryRect recomputes the shared Rect from the views on each call.
      boundary = bounds.getBoundaryRect();
      IntPoint cardSize = card.getCardSize();

      // The arrow sits on the card edge facing the point, so it is the opposite of the side: a
      // card placed to the right gets a LEFT arrow.
      int arrowPosition = arrowPositionFor(side);
      int arrowSize = card.getArrowSize(arrowPosition);
      int arrowOffset = card.getArrowOffset(arrowPosition);

      switch (side) {
        case BOTTOM:
          placementY = initialY;
          computePlacement(
              initialX, cardSize.x, boundary.left, boundary.right, arrowSize, arrowOffset);
          placementX = placement.coordinate;
          break;
        case LEFT:
          // On the left side the card's right edge lands on the touch x.
          placementX = initialX - cardSize.x;
          computePlacement(
              initialY, cardSize.y, boundary.top, boundary.bottom, arrowSize, arrowOffset);
          placementY = placement.coordinate;
          break;
        case RIGHT:
          placementX = initialX;
          computePlacement(
              initialY, cardSize.y, boundary.top, boundary.bottom, arrowSize, arrowOffset);
          placementY = placement.coordinate;
          break;
        case TOP:
        default:
          // On the top side the card's bottom edge lands on the touch y.
          placementY = initialY - cardSize.y;
          computePlacement(
              initialX, cardSize.x, boundary.left, boundary.right, arrowSize, arrowOffset);
          placementX = placement.coordinate;
          break;
      }

      card.setTouchCardArrowPosition(arrowPosition);
      card.setTouchCardArrowPositionOffset(placement.offset);

      // The anchor's screen location is subtracted again so setPosition gets anchor-relative
      // coordinates; the card offset's y raises the card further.
      bounds.anchorView.getLocationOnScreen(bounds.anchorLocation);
      int[] location = bounds.anchorLocation;
      card.setPosition(
          placementX - location[0],
          placementY - location[1] - card.getCardOffset().y);
    }
  }

  // Centers the card on the coordinate, moves it back inside the bounds if needed and clamps
  // the resulting arrow offset.
  private Placement computePlacement(int initialCoordinate, int extent, int minBound, int maxBound,
      int arrowSize, int arrowOffset) {
    // Center the card on the point, e.g. point 100 and extent 80 give start 60 and end 140.
    int start = initialCoordinate - (extent / 2);
    int end = initialCoordinate + (extent / 2);

    // The start bound is checked first, so when both ends overflow the card is pinned to minBound.
    if (start < minBound) {
      start = minBound;
    } else if (end > maxBound) {
      start = maxBound - extent;
    }

    // Distance the card was shifted from centered: point 480, extent 80, max 500 gives start 440,
    // end 520, new start 420, offset 20; point 20 with min 0 gives -20.
    int scrolledOffset = initialCoordinate - (extent / 2) - start;
    // Keeps the offset at least arrowSize and otherwise no more than arrowOffset: with arrowSize 7
    // and arrowOffset 30, 20 stays 20, -20 becomes 7 and 50 becomes 30.
    int arrowPositionOffset = Math.max(arrowSize, Math.min(arrowOffset, scrolledOffset));
    placement.offset = arrowPositionOffset;
    placement.coordinate = start;
    return placement;
  }

  /**
   * @return true if the {@code card}'s {@link TouchCard#getCardSize()} fits within the boundary
   * when placed at the target position on the side indicated by {@code targetSide}
   */
  private static boolean fitsOnSide(
      TouchCard card,
      ViewBounds bounds,
      int targetPosX,
      int targetPosY,
      Side targetSide) {
    // A TOP or BOTTOM arrow means the card sits below or above the point, centered horizontally;
    // LEFT or RIGHT means it sits beside it, centered vertically.
    int arrowPosition = arrowPositionFor(targetSide);

    // The card has to fit horizontally...
    IntPoint size = card.getCardSize();
    Rect boundaryRect = bounds.getBoundaryRect();
    switch (arrowPosition) {
      case ArrowPosition.TOP:
      case ArrowPosition.BOTTOM:
        // A centered card must be no wider than the boundary, and both half-widths, adjusted by
        // the card's arrow offset and arrow size, must stay inside it.
        if (boundaryRect.width() < size.x
            || boundaryRect.left > targetPosX - size.x / 2 + card.getArrowOffset(arrowPosition)
            || boundaryRect.right < targetPosX + size.x / 2
                + card.getArrowSize(arrowPosition)) {
          return false;
        }
        break;
      case ArrowPosition.LEFT:
        // A LEFT arrow puts the card to the right, spanning targetPosX to targetPosX plus the
        // width.
        if (boundaryRect.left > targetPosX || boundaryRect.right < targetPosX + size.x) {
          return false;
        }
        break;
      case ArrowPosition.RIGHT:
        // A RIGHT arrow puts the card to the left, spanning targetPosX minus the width to
        // targetPosX.
        if (boundaryRect.left > targetPosX - size.x || boundaryRect.right < targetPosX) {
          return false;
        }
        break;
      default:
        return false;
    }

    // ...and vertically.
    size = card.getCardSize();
    boundaryRect = bounds.getBoundaryRect();
    switch (arrowPosition) {
      case ArrowPosition.TOP:
        // A TOP arrow hangs the card below the point, from targetPosY down by its height.
        return boundaryRect.top <= targetPosY && boundaryRect.bottom >= targetPosY + size.y;
      case ArrowPosition.BOTTOM:
        // A BOTTOM arrow stacks the card above the point, ending at targetPosY.
        return boundaryRect.top <= targetPosY - size.y && boundaryRect.bottom >= targetPosY;
      case ArrowPosition.LEFT:
      case ArrowPosition.RIGHT:
        // Side cards are centered vertically, so the same half-extent rule as the horizontal case
        // applies to height.
        return boundaryRect.height() >= size.y
            && boundaryRect.top <= targetPosY - size.y / 2 + card.getArrowOffset(arrowPosition)
            && boundaryRect.bottom >= targetPosY + size.y / 2
                + card.getArrowSize(arrowPosition);
      default:
        return false;
    }
  }

  /**
   * Maps a side to the arrow on the facing edge; RIGHT and any other value map to LEFT, so NONE is
   * never returned.
   */
  private static int arrowPositionFor(Side side) {
    int arrowPosition = ArrowPosition.NONE;
    switch (side) {
      case BOTTOM:
        arrowPosition = ArrowPosition.TOP;
        break;
      case TOP:
        arrowPosition = ArrowPosition.BOTTOM;
        break;
      case LEFT:
        arrowPosition = ArrowPosition.RIGHT;
        break;
      case RIGHT:
      default:
        arrowPosition = ArrowPosition.LEFT;
        break;
    }
    return arrowPosition;
  }
}
