package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;
import android.support.v7.widget.fe;
import android.view.View;

/**
 * A RecyclerView item decoration to add spacing around and between items.
 */
final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
  private final int topSpacing;
  private final int sideSpacing;
  private final int extraSpacing;
  private final boolean isRtl;

  SpacingItemDecoration2(int topSpacing, int sideSpacing, int extraSpacing,
      boolean isRtl) {
    this.topSpacing = topSpacing;
    this.sideSpacing = sideSpacing;
    this.extraSpacing = extraSpacing;
    this.isRtl = isRtl;
  }

  @Override
  public final void a(Rect outRect, View view, RecyclerView parent, fe state) {
    // Top and bottom both start from topSpacing, and start and end both start from sideSpacing, so
    // every item gets symmetric base spacing before any extra is added.
    int top = topSpacing;
    int bottom = topSpacing;
    int start = sideSpacing;
    int end = sideSpacing;
    // If needed spacing adjustment is zero, no correction is needed.
    if (extraSpacing != 0) {
      // Get view's index.
      int viewIndex = RecyclerView.d(view);
      // Returning here skips outRect.set entirely, so an item without an index gets no spacing at
      // all, not even the base spacing.
      if (viewIndex == -1) {
        return;
      }

      // Orientation stays -1 unless the layout manager is a cu. -1 matches no case, so only the
      // base spacing applies.
      int orientation = -1;
      el layoutManager = parent.y;
      if (layoutManager instanceof cu) {
        orientation = ((cu) layoutManager).d;
      }
      switch (orientation) {
        case 0:
          if (viewIndex == 0) {
            // add extra spacing in the beginning
            start += extraSpacing;
          }
          // get number of items in adapter
          int itemCount;
          if (state.e) {
            itemCount = state.i - state.a;
          } else {
            itemCount = state.g;
          }
          // With a single item, index 0 is both first and last, so it gets extra on both ends. For
          // example, sideSpacing 8 and extraSpacing 16 give start 24 and end 24.
          if (viewIndex == itemCount - 1) {
            // add extra spacing in the end
            end += extraSpacing;
          }
          break;
        case 1:
          if (viewIndex == 0) {
            // add extra spacing on top
            top += extraSpacing;
          }
          if (viewIndex == (state.e ? state.i - state.a : state.g) - 1) {
            // add extra spacing on bottom
            bottom += extraSpacing;
          }
          break;
      }
    }
    // Start and end are swapped for right-to-left layouts because outRect takes left and right.
    if (isRtl) {
      outRect.set(end, top, start, bottom);
    } else {
      outRect.set(start, top, end, bottom);
    }
  }
}
