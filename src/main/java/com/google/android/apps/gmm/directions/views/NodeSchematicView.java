/*
 * Draws a single transit station node with an optional connector line above it, an optional accent
 * line below it and an optional vehicle marker. onDraw places the node one station radius below
 * the top padding. drawNode then picks the line segments and one of four circle styles from
 * accentColor, connectorColor and isTerminal, where a color of zero means unset. When
 * vehicleLocation is set, onDraw turns it from a fraction of the view height into a y center and
 * draws a shadowed ring holding either an icon or an inner dot.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public class NodeSchematicView extends BaseSchematicView {

  /**
   * The logger for the class.
   */
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/views/NodeSchematicView");

  public int strokeColor;
  public int fillColor;
  public int accentColor;
  public int connectorColor;
  public boolean isTerminal;

  /**
   * Radius of the station circle, from {@code R.dimen.directions_transitnode_radius}.
   */
  private final float stationRadius;

  /**
   * Radius of the inner station circle, from {@code R.dimen.directions_transitnode_innerradius}.
   */
  private final float innerRadius;

  public static PropertyNode createNodeView(Node... nodes) {
    return new ViewTypeNode(NodeSchematicView.class, nodes);
  }

  public NodeSchematicView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // These radii come from the inherited resources and fix where onDraw places the node and how
    // tall the terminal line's start is.
    stationRadius = resources.getDimension(R.dimen.directions_transitnode_radius);
    innerRadius = resources.getDimension(R.dimen.directions_transitnode_innerradius);
  }

  public final void drawNode(Canvas canvas, float y) {
    boolean hasAccentColor = accentColor != 0;
    // Accent circle styles apply only to non-terminal nodes; a terminal node with an accent still
    // gets its terminal line but falls through to the final-stop or plain station circle.
    boolean drawAccent = (hasAccentColor && !isTerminal);
    if (connectorColor != 0) {
      // draw the half-leg line above the node
      drawLine(canvas, 0, y, connectorColor);
    }
    if (hasAccentColor) {
      if (isTerminal) {
        // draw the half-leg line below the node
        float viewHeight = getHeight();
        // This is the bottom of the station circle: top padding plus two radii, so radius 8 and
        // padding 4 give 20.
        float totalNodeHeight = stationRadius + getPaddingTop() + stationRadius;

        // fall back to the view height if the station circle doesn't fit
        SizePair lineSpan;
        // If the circle does not fit, both ends of the span become the view height, so the
        // terminal line has zero length at the bottom edge and an error is logged instead.
        if (totalNodeHeight > viewHeight) {
          Logger.error(
              "Expected view height to be larger than station circle. viewHeight: %f stationRadius: %f",
              viewHeight,
              stationRadius);
          lineSpan = new SizePair(viewHeight, viewHeight);
        } else {
          lineSpan = new SizePair(totalNodeHeight, viewHeight);
        }

        drawTerminalLine(canvas, lineSpan.b, lineSpan.a, accentColor);

      } else {
        // For a non-terminal node the accent line runs from the node center down to the bottom
        // edge.
        drawLine(canvas, y, getHeight(), accentColor);
      }
    }

    // draw circle for the node
    if (drawAccent && connectorColor != 0 && connectorColor == accentColor) {
      // draw a small dot when the connector and accent colors match
      drawStop(canvas, y, innerRadius, innerRadius, fillColor, strokeColor);
    } else if (drawAccent) {
      // The accent differs from the connector, or there is no connector, so the full expanded stop
      // style is used.
      drawExpandedStop(canvas, y, stationRadius, innerRadius, fillColor, strokeColor);
    } else if (connectorColor != 0) {
      // Only a connector is present, so the node is drawn as the final stop of the line arriving
      // from above.
      drawFinalStop(canvas, y, stationRadius, innerRadius, fillColor, strokeColor);
    } else {
      // draw station
      drawStop(canvas, y, stationRadius, innerRadius, fillColor, strokeColor);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    drawNode(
        canvas,
        stationRadius + getPaddingTop());

    // The vehicle marker radius is half the inherited line width; integer division rounds odd
    // widths down.
    int outerStationRadius = lineWidth / 2;

    if (vehicleLocation != null) {
      float outerStationRadiusFloat = outerStationRadius;
      // vehicleLocation is a fraction of the view height, offset by one radius: height 200,
      // location 0.5 and radius 6 put the center at 106.
      float vehicleYCenter = outerStationRadiusFloat
          + vehicleLocation * getHeight();
      // The marker is skipped when its bottom edge falls outside 0 up to, but not including, the
      // view height.
      int vehicleBottom = (int) (vehicleYCenter + outerStationRadiusFloat);
      // Only draw vehicle when it is within the view's boundary
      if (vehicleBottom < 0 || vehicleBottom >= getHeight()) {
        return;
      }
      // Draw circle with "shadow" below
      paint.setColor(ringColor);
      // The ringColor circle is drawn 3 pixels lower first. The white circle drawn over it at the
      // true center then leaves only a lower crescent visible, which forms the shadow.
      float SHADOW_DEPTH = 3.0f;
      canvas.drawCircle(
          (int) (getWidth() / 2),
          SHADOW_DEPTH + vehicleYCenter,
          outerStationRadiusFloat,
          paint);

      paint.setColor(0xFFFFFFFF);
      canvas.drawCircle(
          (int) (getWidth() / 2),
          vehicleYCenter,
          outerStationRadiusFloat,
          paint);

      // An available icon replaces the inner dot; otherwise the dot is inset from the white circle
      // by dotInset.
      if (iconHolder != null && iconHolder.drawable != null) {
        float iconRadius = iconSize;
        if (iconHolder.drawable == null) {
          throw new NullPointerException();
        }
        drawIcon(canvas, vehicleYCenter, iconRadius, iconRadius, iconHolder.drawable);
      } else {
        // Draw the inner dot
        int dotDepth = dotInset;
        paint.setColor(fillDotColor);
        canvas.drawCircle(
            (int) (getWidth() / 2),
            vehicleYCenter,
            outerStationRadius - dotDepth,
            paint);
      }
    }
  }
}
