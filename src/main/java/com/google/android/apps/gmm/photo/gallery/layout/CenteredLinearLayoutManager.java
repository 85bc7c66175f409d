package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.ev;
import android.support.v7.widget.fe;
import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Photo gallery layout manager that vertically centers its children when they are shorter than
 * the view, and scrolls to an item with a small offset when a scroll position is set.
 */
public final class CenteredLinearLayoutManager extends GalleryItemViewHolder {
  public CenteredLinearLayoutManager(Context context) {
    super(context);
  }

  /**
   * After the normal layout pass, shifts the children down so content shorter than j sits in the
   * vertical middle.
   */
  @Override
  public final void c(ev recycler, fe rendition) {
    super.c(recycler, rendition);

    // Number of visible children.
    int end = this.i != null ? this.i.b.a() - this.i.c.size() : 0;
    // With no children there is nothing to center.
    if (end == 0) {
      return;
    }

    View secondView;
    if (this.i != null) {
      int i = this.i.a(1);
      secondView = this.i.b.b(i);
    } else {
      secondView = null;
    }

    // When a second child exists, centering runs only if that child holds the progress view.
    if (secondView != null) {
      View progressView;
      if (this.i != null) {
        int i = this.i.a(1);
        progressView = this.i.b.b(i);
      } else {
        progressView = null;
      }
      if (CurvularViews.findView(progressView, PhotoGalleryProgressLayout.progressBinding) == null) {
        // Only centers while the second child holds the progress view.
        return;
      }
    }

    View firstView;
    if (this.i != null) {
      int i = this.i.a(0);
      firstView = this.i.b.b(i);
    } else {
      firstView = null;
    }
    int top = firstView.getTop();

    View lastView;
    if (this.i != null) {
      int i = this.i.a(end - 1);
      lastView = this.i.b.b(i);
    } else {
      lastView = null;
    }
    int bottom = lastView.getBottom();
    // Example: j of 1000 with children spanning top 0 to bottom 400 gives scroll (1000 - 400) / 2
    // - 0 = 300. Zero or negative results are ignored.
    int height = bottom - top;
    if (this.j > height) {
      int scroll = (this.j - height) / 2 - top;
      if (scroll > 0) {
        this.i(scroll);
      }
    }
  }

  /**
   * Example: position 3 with j of 500 targets item 4 at offset 50; the cast truncates any
   * fraction.
   */
  @Override
  public final void a(int position) {
    // Skips the leading item and offsets by 10% of the height.
    this.e(position + 1, (int) (j * 0.1));
  }
}
