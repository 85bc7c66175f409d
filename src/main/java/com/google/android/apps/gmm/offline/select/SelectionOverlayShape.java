/*
 * Shades the map outside a selection rectangle and turns that rectangle into geographic bounds.
 * Each draw call recomputes the rectangle from ViewportInsets, using the scale calculator's
 * metersPerPixel and radiusMeters. It then shades everything outside the rectangle, paints the
 * hint highlight, target circle and text when present and visible, and outlines the rectangle.
 * computeSearchBounds reads the rectangle stored by the latest draw, projects its corners to
 * latitude and longitude, and shrinks the box around its center when its area exceeds the limit
 * taken from radiusMeters, so it returns null until draw has produced a non-empty rectangle.
 */
package com.google.android.apps.gmm.offline.select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Optional;
import com.google.common.a.cu;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/** Draws a rectangle that denotes the selected region of the map. */
public class SelectionOverlayShape extends Shape {

  private final ScaleCalculator projection;

  private final Context context;
  private final Paint fillPaint, strokePaint;
  /**
   * Passed to ViewportInsets to size the rectangle, and times 0.99999 used as the largest area
   * computeSearchBounds allows.
   */
  private final long radiusMeters;
  private final Optional<HintOverlay> highlight;
  /**
   * Its a() value is passed to ViewportInsets.forContext on every draw.
   */
  private final cu<Integer> zoomLevel;

  // Selection rectangle in screen coordinates, updated on every draw.
  @f.a.a_2
  private RectF bounds = null;

  public SelectionOverlayShape(
      Optional<HintOverlay> highlight, ScaleCalculator projection, long radiusMeters, Context context,
      cu<Integer> zoomLevel) {
    this.highlight = highlight;
    this.projection = projection;
    this.radiusMeters = radiusMeters;
    this.context = context;
    this.zoomLevel = zoomLevel;

    fillPaint = new Paint();
    fillPaint.setColor(context.getResources().getColor(R.color.primary_grey));
    fillPaint.setAlpha(0xbf); // 75% opaque.
    fillPaint.setStyle(Paint.Style.FILL);

    strokePaint = new Paint();
    strokePaint.setColor(AndroidResource.color(R.color.qu_google_blue_500).resolve(context));
    // The packed complex dimension is converted to whole pixels with this display's metrics; when
    // a_2.a(5.0) is true the constant 1281 is used instead of the computed value.
    strokePaint.setStrokeWidth(
        TypedValue.complexToDimensionPixelSize(
            new DimensionValue(!a_2.a(5.0)
                ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281).complexValue,
            context.getResources().getDisplayMetrics()));
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  @f.a.a_2
  public final LatLngBounds2 computeSearchBounds(MapController mapController) {
    // If draw has not run yet, or the rectangle has zero width or height, null is returned rather
    // than a degenerate box.
    if (bounds == null || bounds.width() == 0 || bounds.height() == 0) {
      return null;
    }
    // Only the top-right and bottom-left screen corners are projected; which one lies further
    // north is checked after projection.
    Point upperRight = new Point((int) bounds.right, (int) bounds.top);
    Point lowerLeft = new Point((int) bounds.left, (int) bounds.bottom);
    MapProjection mapProjection = mapController.getProjection();
    if (mapProjection == null) {
      throw new NullPointerException();
    }
    LatLng2 upperRightDegrees = mapProjection.fromScreenLocation(upperRight);
    LatLng2 lowerLeftDegrees = mapProjection.fromScreenLocation(lowerLeft);
    // If either corner fails to project, no bounds are returned.
    if (upperRightDegrees == null || lowerLeftDegrees == null) {
      return null;
    }
    LatLngBounds2 searchBounds;
    // When the upper-right corner projects south of the lower-left, the latitudes are swapped so
    // that southwest gets the smaller one, while the longitudes keep their screen order.
    if (upperRightDegrees.latitude < lowerLeftDegrees.latitude) {
      searchBounds =
          new LatLngBounds2(
              new LatLng2(upperRightDegrees.latitude, lowerLeftDegrees.longitude),
              new LatLng2(lowerLeftDegrees.latitude, upperRightDegrees.longitude));
    } else {
      searchBounds = new LatLngBounds2(lowerLeftDegrees, upperRightDegrees);
    }
    // If the area is too large, shrink it to fit.
    double area = searchBounds.getArea() * 6.37101E06 * 6.37101E06;
    // The target is 0.99999 of radiusMeters, just below the limit itself.
    double targetArea = radiusMeters * 0.99999;
    if (area > targetArea) {
      double ratio = targetArea / area;
      double left = searchBounds.southwest.longitude;
      double right = searchBounds.northeast.longitude;
      // Adding 360 before the modulo keeps the width positive across the antimeridian: with left
      // 170 and right -170, (-340 + 360) % 360 gives 20 degrees.
      double width = (right - left + 360.0) % 360.0;
      // Scaling the width and height each by sqrt(ratio) scales the area by ratio; for an area
      // four times the target, ratio is 0.25 and the width is halved.
      double newWidth = width * Math.sqrt(ratio);
      double widthR = Math.toRadians(width);
      // height holds the box's unscaled getArea() value, not a latitude span; the asin step below
      // converts it into a latitude span.
      double height = searchBounds.getArea();
      double heightScale = Math.sqrt(ratio);
      LatLng2 center = searchBounds.getCenter();
      double cos = Math.cos(Math.toRadians(center.latitude));
      // Half of the latitude span whose area around the center scales by the same ratio as the
      // width does.
      double halfLatitudeSpan =
          Math.toDegrees(Math.asin(heightScale * (height / widthR) / (cos + cos)));
      // The new box is built around the old center from the full latitude span (twice the half
      // span) and newWidth.
      searchBounds = new LatLngBounds2(center, halfLatitudeSpan + halfLatitudeSpan, newWidth);
    }
    return searchBounds;
  }

  @Override
  public final void draw(Canvas canvas, Paint paint) {
    int viewWidth = canvas.getWidth();
    int viewHeight = canvas.getHeight();

    // Knock the selection rectangle out of the shaded fill.
    Path path = new Path();
    path.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CCW);

    // Stored so that computeSearchBounds works on the rectangle from the most recent draw.
    bounds =
        ViewportInsets.forContext(context, zoomLevel.a())
            .getContentRect(viewWidth, viewHeight, projection.metersPerPixel, radiusMeters);
    path.addRect(bounds, Path.Direction.CW);
    // Under EVEN_ODD the inner rectangle is covered by both rectangles and so stays unfilled,
    // which leaves only the area around it shaded.
    path.setFillType(Path.FillType.EVEN_ODD);

    canvas.drawPath(path, fillPaint);

    // Draw the hint overlay and a target circle at the center of the canvas.
    if (highlight.isPresent()) {
      HintOverlay overlay = highlight.get();
      if (overlay.visible) {
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, overlay.highlightPaint);
        int targetX = canvas.getWidth() / 2;
        float targetY = canvas.getHeight() / 2;

        // The radius is 7% of the canvas height, capped at 80 pixels; a canvas 1000 pixels tall
        // gives min(80, 70) = 70.
        canvas.drawCircle(
            overlay.targetOffsetX + targetX, targetY, Math.min(80, canvas.getHeight() * 0.07f),
            overlay.targetPaint);

        // save and restore confine the translation to the hint layout, which is drawn from the
        // horizontal center at 16% of the height above the vertical center.
        canvas.save();
        canvas.translate(targetX, targetY - canvas.getHeight() * 0.16f);
        overlay.hintLayout.draw(canvas);
        canvas.restore();
      }
    }
    // The outline is drawn last so it sits above the shade and any hint highlight.
    canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, strokePaint);
  }
}
