/*
 * Forwards a drawable callback to the recycler view that the given decoration most recently drew
 * over, calling that view's i() method.
 */
package com.google.android.apps.gmm.map.decoration;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;

final class DrawableRedrawListener implements DrawableCallback {

  private final StickyLabelDecoration decoration;

  DrawableRedrawListener(StickyLabelDecoration decoration) {
    this.decoration = decoration;
  }

  @Override
  public final void onDrawable(Drawable drawable) {
    RecyclerView recyclerView = decoration.recyclerView;
    // The decoration's field stays null until its first draw, so callbacks arriving before then do
    // nothing.
    if (recyclerView != null) {
      recyclerView.i();
    }
  }
}
