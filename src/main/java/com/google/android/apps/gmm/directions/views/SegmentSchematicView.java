/*
 * Draws one vertical line in lineColor spanning the full view height, and draws nothing while the
 * color is zero. bindLineColor feeds that color in through the LINE_COLOR binding key.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * A simple transit schematic view that displays a line of the given color.
 */
public class SegmentSchematicView extends BaseSchematicView {

  public int lineColor;

  /**
   * Wraps the given nodes in a node that creates SegmentSchematicView instances.
   */
  public static PropertyNode createSegmentView(Node... nodes) {
    return new ViewTypeNode(SegmentSchematicView.class, nodes);
  }

  public static <T extends ViewModel> Property2<T> bindLineColor(
      @f.a.a_2 ColorValue2 lineColor) {
    return Evaluators.createExpression(DirectionsBindingKey.LINE_COLOR,
        lineColor, ScrollToBinding.SCROLL_TO_BINDER);
  }

  public SegmentSchematicView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // A zero color is treated as unset and skips drawing entirely.
    if (lineColor != 0) {
      drawLine(canvas, 0, getHeight(), lineColor);
    }
  }
}
