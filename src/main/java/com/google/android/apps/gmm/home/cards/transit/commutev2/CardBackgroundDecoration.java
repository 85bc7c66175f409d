package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ea;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.libraries.curvular.v7support.BindingAdapter;

/**
 * Item decoration that draws a background behind the cards of a RecyclerView. Space children are
 * left out of the background.
 */
abstract class CardBackgroundDecoration extends ek {
  private final int spacing;
  private final Rect bounds;

  CardBackgroundDecoration() {
    this(0);
  }

  /**
   * @param spacing how far the background extends sideways toward a neighbouring item that is not
   *     a spacer.
   */
  CardBackgroundDecoration(int spacing) {
    this.spacing = spacing;
    this.bounds = new Rect();
  }

  /**
   * Builds one rectangle that encloses every non-Space child and hands it to drawBackground. The
   * bounds rect is reused on every pass.
   */
  @Override
  public final void b(
      Canvas canvas,
      RecyclerView parent,
      fe state) {
    super.b(canvas, parent, state);
    Rect backgroundBounds = bounds;
    boolean foundChild = false;
    // Mins start at MAX_VALUE and maxes at 0, so the first counted child sets all four. The values
    // are used only when such a child exists.
    int minX = Integer.MAX_VALUE;
    int maxX = 0;
    int minY = Integer.MAX_VALUE;
    int maxY = 0;
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (!(child instanceof Space)) {
        foundChild = true;
        minX = Math.min(minX, child.getLeft());
        maxX = Math.max(maxX, child.getRight());
        minY = Math.min(minY, child.getTop());
        // The bottom edge follows the first view inside each item container.
        View cardView = ((ViewGroup) child).getChildAt(0);
        maxY = Math.max(maxY, cardView.getBottom());
      }
    }

    ea adapter = parent.g;
    if (adapter instanceof BindingAdapter) {
      BindingAdapter bindingAdapter = (BindingAdapter) adapter;
      int firstPosition = RecyclerView.d(parent.getChildAt(0));
      // If the item before the first visible one exists and is not a spacer, the background
      // extends by spacing toward it. That is the left side in LTR and the right side in RTL.
      if (firstPosition > 0
          && !(bindingAdapter.bindings.items.get(firstPosition - 1).spec.getBinder()
              instanceof SpacerPairLayout)) {
        // Extend toward the preceding item, which lies on the start side.
        if ((parent.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
          maxX += spacing;
        } else {
          minX -= spacing;
        }
      }
      int lastPosition = RecyclerView.d(parent.getChildAt(parent.getChildCount() - 1));
      // lastPosition + 1 is compared with the adapter count before the list is indexed.
      if (lastPosition < bindingAdapter.a() - 1
          && !(bindingAdapter.bindings.items.get(lastPosition + 1).spec.getBinder()
              instanceof SpacerPairLayout)) {
        // Extend toward the following item, which lies on the end side.
        if ((parent.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
          minX -= spacing;
        } else {
          maxX += spacing;
        }
      }
    }

    if (foundChild) {
      backgroundBounds.set(minX, minY, maxX, maxY);
    } else {
      backgroundBounds.setEmpty();
    }

    // Nothing is drawn when there are no non-Space children or the rectangle has zero width or
    // height.
    if (!backgroundBounds.isEmpty()) {
      drawBackground(canvas, backgroundBounds);
    }
  }

  protected abstract void drawBackground(Canvas canvas, Rect backgroundBounds);
}
