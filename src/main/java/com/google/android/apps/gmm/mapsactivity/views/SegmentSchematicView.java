/*
 * Draws a timeline segment's schematic node only down to a break height read from resources.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.gmm.directions.views.NodeSchematicView;
import com.google.android.apps.maps.R;

public class SegmentSchematicView extends NodeSchematicView {

  /**
   * Y coordinate at which top part of the schematic ends and the bottom part begins.
   */
  private float lineBreakY;

  public SegmentSchematicView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getContext().getResources();
    // Read once in the constructor and kept for every later draw.
    lineBreakY =
        resources.getDimension(R.dimen.timeline_segment_schematic_line_break_at_y);
    resources.getDimension(R.dimen.timeline_segment_schematic_circle_radius);
    resources.getDimension(R.dimen.timeline_segment_schematic_inner_circle_radius);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Clamped to the view's height, so a 40 px break in a 30 px tall view draws at 30.
    drawNode(canvas, Math.min(lineBreakY, getHeight()));
  }
}
