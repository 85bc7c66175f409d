/*
 * Draws a horizontal shadow strip across a gallery RecyclerView once it has scrolled past a
 * threshold derived from the gallery's intent list and background heights. thumbnailFactory in
 * ExploreGalleryLayout creates it with a Rect that it rewrites on each draw.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryViewModel;
import com.google.android.apps.gmm.explore.visual.intents.layout.IntentListLayout;

final class ShadowItemDecoration extends RecyclerView.ItemDecoration {
  private final GalleryViewModel viewModel;
  private final Context context;
  private final Rect bounds;
  private final int shadowHeight;
  private final Drawable shadowDrawable;

  ShadowItemDecoration(
          GalleryViewModel viewModel, Context context, Rect bounds, int shadowHeight, Drawable shadowDrawable) {
    super();
    this.viewModel = viewModel;
    this.context = context;
    this.bounds = bounds;
    this.shadowHeight = shadowHeight;
    this.shadowDrawable = shadowDrawable;
  }

  @Override
  public final void a(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int intentListHeight = viewModel.getIntentHandler().getSpanCount();
    // With an intent value of 0, the threshold is 0 and the background model is not read. Example:
    // values of 120 and a background of 400 px give a threshold of 280, so an offset of 300 draws
    // the shadow.
    int intentListOffset = intentListHeight > 0 ? viewModel.getBackgroundViewModel().getHeightPx() - intentListHeight : 0;
    // The shadow is only drawn once the content has scrolled past the threshold.
    if (parent.computeVerticalScrollOffset() > intentListOffset) {
      int top;
      if (intentListHeight > 0) {
        // The strip starts below the 10dp spacing plus the intent value; for example, 30 px + 120
        // gives a top of 150 and a bottom of 150 + shadowHeight.
        top = IntentListLayout.SPACING_10DP.getPixelSize(context) + intentListHeight;
      } else {
        top = 0;
      }
      bounds.set(0, top, parent.getWidth(), top + shadowHeight);
      shadowDrawable.setBounds(bounds);
      shadowDrawable.draw(canvas);
    }
  }
}
