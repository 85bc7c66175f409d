package com.google.android.apps.gmm.personalplaces.planning.view;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.apps.maps.R;

import f.provide.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds vertical ranges along one screen edge where the bubble's top may sit without covering
 * given rects.
 */
public final class BubbleLayoutHelper {
  private final Point mBubbleSize;
  private final int mMargin;

  /** IDs of the views whose bounds the bubble should avoid. */
  public static final int[] OVERLAY_VIEW_IDS = new int[] {
      R.id.above_compass_button,
      R.id.custom_header_container,
      R.id.on_map_action_button,
      R.id.on_map_secondary_action_button_container
  };

  /** Provider to give this class overlay rects to avoid. */
  public final OverlayRectSource overlayRectSource;
  public final Activity activity;

  @a_2
  public BubbleLayoutHelper(Activity activity) {
    this.overlayRectSource = new ViewOverlayRectSource(this);
    this.activity = activity;
    // 132 x 116 dp and an 8 dp margin, in pixels; at density 2 that is 264 x 232 and 16.
    mBubbleSize = new Point(
        Math.round(activity.getResources().getDisplayMetrics().density * 132),
        Math.round(activity.getResources().getDisplayMetrics().density * 116));
    mMargin = Math.round(activity.getResources().getDisplayMetrics().density * 8);
  }
  
  /**
   * alignRight picks the column one bubble wide at the right edge; each returned rect spans
   * allowed top y values.
   */
  ArrayList<Rect> findFreeRects(List<Rect> doNotOverlap, Point bounds, boolean alignRight) {
    // The column of the screen that the bubble may occupy.
    Rect column = alignRight
        ? new Rect(
            bounds.x - mBubbleSize.x,
            0,
            bounds.x,
            bounds.y)
        : new Rect(
            0,
            0,
            mBubbleSize.x,
            bounds.y);

    // Keep only the rects that intersect the column.
    ArrayList<Rect> rects = new ArrayList<>();
    for (Rect doNotOverlapRect : doNotOverlap) {
      if (Rect.intersects(column, doNotOverlapRect)) {
        rects.add(doNotOverlapRect);
      }
    }

    // Sort the rects by top y-value.
    Collections.sort(rects, TOP_ORDER);

    // Collect the gaps between the rects that leave room for the bubble.
    int avoidBottom = mMargin + mBubbleSize.y;
    // With margin 16 and bubble height 232, a rect from 400 to 500 leaves tops 16..152 and moves
    // next to 516; with bounds.y 2000 the tail is 516..1752.
    int next = mMargin;
    ArrayList<Rect> bloatedRects = new ArrayList<>();
    for (Rect rect : rects) {
      if (next < rect.top - avoidBottom) {
        Rect freeRect = new Rect(
            column.left,
            next,
            column.right,
            rect.top - avoidBottom);
        bloatedRects.add(freeRect);
      }
      // Keeps the greatest bottom so a rect nested inside an earlier one cannot pull next back up.
      next = next < rect.bottom + mMargin ? rect.bottom + mMargin : next;
    }
    // With no rects in the column this yields one range, or none if the screen is shorter than the
    // bubble plus two margins.
    if (next < column.bottom - avoidBottom) {
      Rect freeRect = new Rect(
          column.left,
          next,
          column.right,
          column.bottom - avoidBottom);
      bloatedRects.add(freeRect);
    }
    return bloatedRects;
  }

  private static final Comparator<Rect> TOP_ORDER = new RectTopComparator();

}
