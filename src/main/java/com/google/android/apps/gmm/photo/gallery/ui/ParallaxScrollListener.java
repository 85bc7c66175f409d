package com.google.android.apps.gmm.photo.gallery.ui;

import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.ed;
import com.google.maps.geo.Extent;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the camera heading of every PanoView inside a scrolling RecyclerView by an amount tied to
 * the vertical scroll, which gives a parallax effect. Each scroll first passes through the
 * ScrollFilter; scrolls it rejects do nothing. For each panorama the code measures how far into
 * view it is, from its center relative to the container, on a 0 to 1 scale. It eases that value
 * with a Bezier curve and blends between a slow rate and a full rate. The result times dy is added
 * to the current heading, and the pitch is kept at the extent margin.
 */
public final class ParallaxScrollListener extends RecyclerView.OnScrollListener {

  /** Decides which scrolls are ignored. */
  private final ScrollFilter scrollFilter;

  /** Used to find Views in the ViewHierarchy.*/
  private final ck viewFinder;

  /** The controlled interpolator for the parallax rate. */
  private static final Interpolator parallaxInterpolator = BezierInterpolator.create(0.6f, 0f, 1f, 1f);

  public ParallaxScrollListener(ck viewFinder,ScrollFilter scrollFilter) {
    this.scrollFilter = scrollFilter;
    this.viewFinder = viewFinder;
  }

  @Override
  public void onScrolled(RecyclerView container, int dx, int dy) {
    // shouldScroll returning true means the scroll is ignored; with GalleryScrollFilter that
    // happens when the gallery is hidden, dy is zero or the view is not the gallery's own
    // recycler.
    if (scrollFilter.shouldScroll(container, dy)) {
      return;
    }

    float excessDeltaX = dy;
    List viewList = new ArrayList<>();
    // Collects the PanoView descendants of the container into viewList, which the rest of the
    // method walks.
    ed.a(container, viewFinder, PanoView.class, viewList);
    RectF containerBounds = PhotoProtoConverter.getViewBounds(container);
    if (containerBounds == null) {
      return;
    }
    // Use a lower parallax rate when more than two panoramas are on the page.
    float PAGE_FRACTION = (viewList.size() > 2) ? 30f : 60f;

    for (int i = 0, size = viewList.size(); i < size; i++) {
      PanoView child = (PanoView) viewList.get(i);
      if (child == null) {
        continue;
      }
      RectF childBounds = PhotoProtoConverter.getViewBounds(child);
      if (childBounds == null) {
        continue;
      }

      // For example, a 400px child in a 1000px container gives heightRatio 0.4 and outPoint 0.2. A
      // center 100px below the top gives currentOffset 0.1, so the first branch yields progress
      // (0.2 + 0.1) / 0.4 = 0.75.
      float heightRatio = childBounds.height() / containerBounds.height();
      float outPoint = 0.5f * heightRatio;
      float currentOffset = (childBounds.centerY() - containerBounds.top) / containerBounds.height();
      float progress;
      // A child is fully visible when it is between [outPoint, 1 - outPoint] of the parent's height.
      if (-outPoint < currentOffset && currentOffset < outPoint) {
        progress = (outPoint + currentOffset) / heightRatio;
      } else if (outPoint <= currentOffset && currentOffset <= 1 - outPoint) {
        progress = 1.0f;
      } else if (1 - outPoint < currentOffset && currentOffset < 1 + outPoint) {
        progress = (1 + outPoint - currentOffset) / heightRatio;
      } else {
        progress = -1.0f;
      }
      if (progress < 0.0f) {
        continue;
      }

      // The rate is measured per pixel of container height; for example, 60 over 1000px gives
      // 0.06.
      float pageFractionHeight = PAGE_FRACTION / containerBounds.height();
      float originalRate = parallaxInterpolator.getInterpolation(progress);
      // The camera comes from the panorama's renderer only when PanoView.ENABLED is set.
      StreetViewCamera camera =
          PanoView.ENABLED && child.renderer != null ? child.renderer.getCamera() : null;
      Extent extent = camera.getPose().extent;
      if (extent == null) {
        extent = Extent.DEFAULT_INSTANCE;
      }
      // At eased rate 0 the multiplier is a tenth of pageFractionHeight, and at rate 1 it is the
      // full value. For example, 0.06 with rate 1 and dy 20 adds 1.2 to the extent width.
      float newHeading = (pageFractionHeight * 0.1f * (1 - originalRate)
          + pageFractionHeight * originalRate) * excessDeltaX + extent.width;
      Extent pitchExtent = camera.getPose().extent;
      if (pitchExtent == null) {
        pitchExtent = Extent.DEFAULT_INSTANCE;
      }
      camera.setHeadingPitch(newHeading, pitchExtent.margin);
    }


  }
}
