/*
 * Draws one vertical transit leg, either a plain line or a block-transfer connector, then stop
 * markers at its ends. onDraw always draws the schematic first. If stopCount is nonzero, it then
 * adds an expanded stop at the start unless blockTransfer is set, and a final stop at the end when
 * finalStop is set. getStartY and getEndY derive both endpoints from those two flags, the stop
 * radius and the padding, so the line and the markers stay aligned.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;

/**
 * A view that renders a line with one or two transit stops.
 */
public class LegSchematicView extends BaseSchematicView {
  public int stopCount;
  public int startIndex;

  public boolean finalStop;

  public int transferColor;
  public boolean blockTransfer;
  public int lineColor;

  private final float radius;
  private final float innerRadius;

  /**
   * Passes the flag through the SHOW_AS_BLOCK_TRANSFER key, using the same scroll-to binder as
   * every other binding here.
   */
  public static <T extends ViewModel> Property2<T> bindBlockTransfer(Boolean isBlockTransfer) {
    return Evaluators.createExpression(DirectionsBindingKey.SHOW_AS_BLOCK_TRANSFER,
        isBlockTransfer, ScrollToBinding.SCROLL_TO_BINDER);
  }

  public static <T extends ViewModel> Property2<T> bindFinalStop(Boolean isFinalStop) {
    return Evaluators.createExpression(DirectionsBindingKey.SHOW_FINAL_STOP,
        isFinalStop, ScrollToBinding.SCROLL_TO_BINDER);
  }

  /**
   * Reads both stop radii from dimension resources once and hands them to the private constructor,
   * so they can be final fields.
   */
  public LegSchematicView(Context context, AttributeSet attrs) {
    this(context, attrs,
        context.getResources().getDimension(R.dimen.directions_transitnode_radius),
        context.getResources().getDimension(R.dimen.directions_transitnode_innerradius));
  }

  private LegSchematicView(Context context, AttributeSet attrs, float radius, float innerRadius) {
    super(context, attrs);
    this.radius = radius;
    this.innerRadius = innerRadius;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawSchematic(canvas);

    // With zero stops only the line is drawn, with no markers at either end.
    if (stopCount == 0) {
      return;
    }

    if (!blockTransfer) {
      drawExpandedStop(canvas,
          getStartY(),
          radius,
          innerRadius,
          startIndex,
          stopCount);
    }

    if (finalStop) {
      drawFinalStop(canvas,
          getEndY(),
          radius,
          innerRadius,
          startIndex,
          stopCount);
    }
  }

  protected void drawSchematic(Canvas canvas) {
    float startY = getStartY();
    float endY = getEndY();
    if (blockTransfer) {
      drawBlockTransfer(canvas, startY, startY, endY, transferColor, lineColor);
    } else {
      drawLine(canvas, startY, endY, lineColor);
    }
  }

  /**
   * In block-transfer mode the line starts at the top edge. Otherwise it starts at the first
   * stop's center, one radius below the top padding: radius 8 and padding 4 give 12.
   */
  public float getStartY() {
    return blockTransfer ? 0.0f : radius + getPaddingTop();
  }

  /**
   * With a final stop the line ends at that stop's center, one radius above the bottom padding:
   * height 100, radius 8 and padding 4 give 88. Without one it runs to the bottom edge.
   */
  public float getEndY() {
    return finalStop ? getHeight() - radius - getPaddingBottom() : getHeight();
  }
}
