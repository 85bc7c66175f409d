/*
 * Merges several decorations into one. The b draw pass runs them in list order and the a draw pass
 * runs them in reverse list order. Item offsets are the side-by-side sum of each decoration's
 * offsets.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;
import android.view.View;

import java.util.List;

final class CompositeItemDecoration extends ek {
  private final List decorations;
  /**
   * A caller-supplied rect that is reused for every decoration's offset call, so no rect is
   * allocated per item.
   */
  private final Rect scratchRect;

  CompositeItemDecoration(List itemDecorations, Rect rect) {
    decorations = itemDecorations;
    scratchRect = rect;
  }

  @Override
  public final void b(Canvas canvas, RecyclerView recyclerView, fe fe) {
    for (ek itemDecoration : (List<ek>) decorations) {
      itemDecoration.b(canvas, recyclerView, fe);
    }
  }

  @Override
  public final void a(Canvas canvas, RecyclerView recyclerView, fe fe) {
    for (int i = decorations.size() - 1; i >= 0; i--) {
      ((ek) decorations.get(i)).a(canvas, recyclerView, fe);
    }
  }

  @Override
  public final void a(Rect rect, View view, RecyclerView recyclerView, fe fe) {
    // The output is cleared first so the result is a pure sum; for example, left offsets of 4 and
    // 6 give rect.left 10.
    rect.bottom = 0;
    rect.right = 0;
    rect.top = 0;
    rect.left = 0;
    for (ek itemDecoration : (List<ek>) decorations) {
      itemDecoration.a(scratchRect, view, recyclerView, fe);
      rect.left += scratchRect.left;
      rect.top += scratchRect.top;
      rect.right += scratchRect.right;
      rect.bottom += scratchRect.bottom;
    }
  }
}
