/*
 * Draws an elevation chart. It shows a filled area and an outline traced from an elevation
 * profile, circles at stop positions, a selection-dot bitmap at the selected point, and start and
 * end labels. Two ValueScale objects turn distance and elevation into pixel offsets. updatePaths
 * sets the extents of these scales from the bounds, margins, padding and label widths, then
 * rebuilds both paths and the profile's total distance; both setBounds overloads call it only when
 * the bounds change. draw just replays the cached paths, so chartData, the label bounds and the
 * margins must be set, and updatePaths rerun, before drawing. draw and getPointAt throw
 * NullPointerException while chartData is null.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.model2.ValueScale;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.h.c_2;
import com.google.maps.routing.elevation.ElevationProfile;
import com.google.maps.routing2.Origin;

import java.util.Iterator;

import javax.annotation.Nullable;

public class ElevationChartDrawable extends Drawable {
  public static final c_2 TAG = c_2.a("com/google/android/apps/gmm/directions/views/i");
  /**
   * Turns an elevation into a y offset that callers add to bounds top plus topPadding. Its extent
   * is the bounds height minus both paddings.
   */
  private final ValueScale verticalScale;
  /**
   * Turns a distance into an x offset that toCanvasX measures from the left margin, or back from
   * the right margin in RTL.
   */
  public final ValueScale horizontalScale;
  /**
   * Fills areaPath, the region under the profile, and not the line. setAlphaFraction never lets
   * its alpha fall below 180.
   */
  public final Paint linePaint;
  /**
   * Closed polygon under the profile, rebuilt by updatePaths and filled with linePaint.
   */
  private final Path areaPath;
  /**
   * Open polyline through the profile points, rebuilt by updatePaths and stroked with strokePaint.
   */
  private final Path linePath;
  public final Paint strokePaint;
  private final Bitmap selectionDot;
  public final Paint circleFillPaint;
  public final Paint circleStrokePaint;
  public int leftMargin;
  public int rightMargin;
  public int topPadding;
  public int bottomPadding;
  public final Paint textPaint;
  public final Rect startLabelBounds = new Rect();
  public final Rect endLabelBounds = new Rect();
  public boolean isRtl;
  @Nullable
  public ElevationChartData chartData;
  /**
   * Sum of all step distances after updatePaths. getPointAt clamps to it, and draw uses it to
   * decide whether to show the selection dot.
   */
  private int cumulativeDistance;
  /**
   * Running elevation used only while updatePaths walks the steps.
   */
  private int cumulativeElevation;
  public float waypointRadius;
  public float selectionRadius;
  /**
   * Each value is passed to getPointAt as a distance, and draw places a waypoint circle at the
   * point it returns.
   */
  public en<Integer> stopIndices;
  /**
   * x holds a distance and y an elevation, in the same units as the profile, not in pixels.
   */
  public Point selectedPoint;

  public ElevationChartDrawable(
      Resources resources, ValueScale horizontalScale, ValueScale verticalScale) {
    this(
        resources,
        horizontalScale,
        verticalScale,
        new Path(),
        createFillPaint(),
        new Path(),
        createPaint(),
        new Paint(),
        createPaint(),
        createFillPaint());
  }

  private ElevationChartDrawable(
      Resources resources,
      ValueScale horizontalScale,
      ValueScale verticalScale,
      Path areaPath,
      Paint linePaint,
      Path linePath,
      Paint strokePaint,
      Paint textPaint,
      Paint circleStrokePaint,
      Paint circleFillPaint) {
    this.horizontalScale = horizontalScale;
    this.verticalScale = verticalScale;
    this.areaPath = areaPath;
    this.linePaint = linePaint;
    this.linePath = linePath;
    this.strokePaint = strokePaint;
    this.textPaint = textPaint;
    this.circleStrokePaint = circleStrokePaint;
    this.waypointRadius = 5.0F;
    // The selection dot is 2.5 times the waypoint radius: 12.5 with the default radius of 5. The
    // provider overrides both values.
    this.selectionRadius = 2.5F * this.waypointRadius;
    this.circleFillPaint = circleFillPaint;
    this.selectionDot =
        BitmapFactory.decodeResource(resources, R.drawable.elevation_profile_selection_dot);
    this.stopIndices = en.c();
  }

  public final void setAlphaFraction(float alphaFraction) {
    // The fraction is clamped to 0..1 and scaled to 0..255. For example, 0.5 gives round(127.5) =
    // 128 for the line, text and circle paints, while the area fill stays at 180. A fraction of
    // 1.4 gives 255 everywhere.
    int alpha = Math.round(255.0F * Math.min(1.0F, Math.max(0.0F, alphaFraction)));
    this.linePaint.setAlpha(Math.max(180, alpha));
    this.strokePaint.setAlpha(alpha);
    this.textPaint.setAlpha(alpha);
    this.circleStrokePaint.setAlpha(alpha);
    this.circleFillPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    ElevationChartData chart = this.chartData;
    if (chart == null) {
      throw new NullPointerException();
    }
    // The area is painted before the line, so the line stays visible on top of the fill.
    canvas.drawPath(this.areaPath, this.linePaint);
    canvas.drawPath(this.linePath, this.strokePaint);
    Iterator drawable = this.stopIndices.iterator();

    float canvasX;
    float elevationLoss;
    float top;
    float canvasYTop;
    // For each stop, looks up the interpolated point and maps it to the canvas. The fill circle is
    // drawn before the stroke circle of the same radius, so the outline lies on top.
    while (drawable.hasNext()) {
      Point pt = getPointAt(((Integer) drawable.next()).intValue());
      canvasX = toCanvasX(this.horizontalScale.mapValue(pt.x));
      elevationLoss = this.verticalScale.mapValue(pt.y);
      // The scale returns an offset inside the chart area, so the bounds top and topPadding are
      // added to get a canvas y.
      top = getBounds().top + this.topPadding + elevationLoss;
      canvas.drawCircle(canvasX, top, this.waypointRadius, this.circleFillPaint);
      canvas.drawCircle(canvasX, top, this.waypointRadius, this.circleStrokePaint);
    }

    // The dot is drawn only when the selected distance lies strictly between 0 and the total
    // distance. A point exactly at the start or the end shows no dot.
    if (this.selectedPoint != null
        && this.selectedPoint.x > 0
        && this.selectedPoint.x < this.cumulativeDistance) {
      canvasX = toCanvasX(this.horizontalScale.mapValue(this.selectedPoint.x));
      elevationLoss = this.verticalScale.mapValue(this.selectedPoint.y);
      top = getBounds().top + this.topPadding + elevationLoss;
      // canvasYTop is reused here as half the side of the square the bitmap is scaled into. A
      // radius of 12.5 gives a 25-pixel square centred on the point.
      canvasYTop = this.selectionRadius;
      RectF dotBounds =
          new RectF(
              canvasX - canvasYTop, top - canvasYTop, canvasX + canvasYTop, top + canvasYTop);
      canvas.drawBitmap(this.selectionDot, null, dotBounds, null);
    }

    Paint paint = this.textPaint;
    ElevationProfile profile = chart.profile;
    // elevationLoss is reused as the x anchor for both labels: the bounds width in left-to-right
    // layouts and 0 in right-to-left ones.
    elevationLoss = !this.isRtl ? (float) getBounds().width() : 0.0F;
    ValueScale scale = this.verticalScale;
    // A profile without a start label elevation falls back to Origin.DEFAULT_INSTANCE, and the end
    // label does the same below.
    Origin mark = profile.startLabelElevation;
    if (mark == null) {
      mark = Origin.DEFAULT_INSTANCE;
    }

    float markY = scale.mapValue(mark.elevation);
    // drawLabel places the bottom of the text at the y it is given, so the start label sits just
    // above its mapped elevation.
    float startLabelY = getBounds().top + this.topPadding + markY;
    scale = this.verticalScale;
    mark = profile.endLabelElevation;
    if (mark == null) {
      mark = Origin.DEFAULT_INSTANCE;
    }

    top = scale.mapValue(mark.elevation);
    canvasYTop = (float) (getBounds().top + this.topPadding);
    float height = this.endLabelBounds.height();
    this.drawLabel(canvas, paint, elevationLoss, startLabelY, chart.startLabel, this.startLabelBounds);
    // The end label's own height is added, so its top, rather than its bottom, lines up with the
    // mapped end label elevation.
    this.drawLabel(canvas, paint, elevationLoss, canvasYTop + top + height, chart.endLabel, this.endLabelBounds);
  }

  @Override
  public final int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT: the chart has transparent pixels around the area and the
    // labels.
    return -3;
  }

  @Override
  public final void setAlpha(int alpha) {}

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {}

  /** Returns the chart point at the given distance, interpolating the elevation within a step. */
  public final Point getPointAt(int distance) {
    ElevationChartData chartData = this.chartData;
    if (chartData == null) {
      throw new NullPointerException();
    }
    ElevationProfile profile = chartData.profile;
    // The distance is clamped to 0..cumulativeDistance, so the returned x is also clamped, and
    // values outside the profile map to its ends.
    distance = Math.max(0, Math.min(distance, this.cumulativeDistance));
    int position = 0;
    int elevation = 0;

    // The start elevation is read only when bit 0 of bitField0_ is set. Otherwise interpolation
    // starts from 0.
    if ((profile.bitField0_ & 1) != 0) {
      Origin origin = profile.startElevation;
      if (origin == null) {
        origin = Origin.DEFAULT_INSTANCE;
      }
      elevation = origin.elevation;
    }

    // Steps that end before the distance add their full delta; the step that contains the distance
    // adds a proportional share and stops the loop. For example, with distances [100, 100], deltas
    // [10, -20], start 50 and distance 150: the first step gives 60, then remaining = 50 / 100 =
    // 0.5, so the elevation is 60 + round(0.5 * -20) = 50. A distance of 0 never enters either
    // branch and returns the start elevation.
    for (int index = 0; index < profile.distances.size(); index++) {
      int stepDistance = profile.distances.c(index);
      int stepElevation = profile.elevationDeltas.c(index);
      int nextPosition = position + stepDistance;
      if (nextPosition < distance) {
        elevation += stepElevation;
      } else if (position < distance) {
        // This branch needs position < distance <= nextPosition, so stepDistance is positive here
        // and the division cannot be by zero.
        double remaining = (double) (nextPosition - distance) / stepDistance;
        elevation = (int) (elevation + Math.round((1.0D - remaining) * stepElevation));
        break;
      }
      position = nextPosition;
    }

    return new Point(distance, elevation);
  }

  private void drawLabel(
      Canvas canvas, Paint paint, float destinationX, float destinationY, CharSequence text, Rect bounds) {
    // In left-to-right layouts the text width is subtracted so the label ends at destinationX; in
    // right-to-left ones it starts there. The misleadingly named flags hold this choice and that
    // width.
    boolean xOffset = !isRtl;
    int yOffset = 0;
    if (xOffset) {
      yOffset = bounds.width();
    }

    float x = destinationX - (float) bounds.left - yOffset;
    // Subtracting the height and bounds.top places the text's bottom edge exactly at destinationY.
    float y = destinationY - (float) bounds.height() - (float) bounds.top;
    canvas.drawText(text, 0, text.length(), x, y, paint);
  }

  @Override
  public final void setBounds(int left, int top, int right, int bottom) {
    Rect current = getBounds();
    // The bounds are compared before calling super, since getBounds returns the new values
    // afterwards.
    boolean changed =
        current.left != left
            || current.right != right
            || current.top != top
            || current.bottom != bottom;
    super.setBounds(left, top, right, bottom);
    if (changed) {
      this.updatePaths();
    }
  }

  @Override
  public final void setBounds(Rect bounds) {
    // As in the other overload, the comparison must happen before super.setBounds replaces the
    // stored bounds.
    boolean dirty = !bounds.equals(this.getBounds());
    super.setBounds(bounds);
    if (dirty) {
      this.updatePaths();
    }
  }

  private float toCanvasX(float x) {
    float result = this.getBounds().left;
    // Example with bounds left 0, width 300, margins 8 and offset 50: left-to-right gives 0 + 8 +
    // 50 = 58, and right-to-left gives 300 - 8 - 50 = 242.
    result += this.isRtl
        ? (float) this.getBounds().width() - this.rightMargin - x
        : (float) this.leftMargin + x;

    return result;
  }

  final void updatePaths() {
    // Example: a height of 100 with paddings 10 and 5 gives a vertical extent of 85.
    this.verticalScale.extent =
        (float)
            (this.getBounds().height() - this.bottomPadding - this.topPadding);
    // Room is kept for the wider label plus the waypoint radius. Width 300, margins 8 and 8,
    // labels 40 and 30 wide and radius 5 give 300 - 16 - 45 = 239.
    this.horizontalScale.extent =
        (float)
            (this.getBounds().width()
                - this.leftMargin
                - this.rightMargin
                - (Math.max(this.endLabelBounds.width(), this.startLabelBounds.width())
                    + this.waypointRadius));
    ElevationChartData chart = this.chartData;
    // Without chartData only the scale extents change, and both paths keep their earlier contents.
    if (chart != null) {
      ElevationProfile profile = chart.profile;
      Origin origin = profile.startElevation;
      if (origin == null) {
        origin = Origin.DEFAULT_INSTANCE;
      }

      this.cumulativeElevation = origin.elevation;
      this.linePath.reset();
      this.areaPath.reset();
      this.cumulativeDistance = 0;
      float startElevation = this.verticalScale.mapValue((float) this.cumulativeElevation);
      float startY = (float) this.getBounds().top + (float) this.topPadding + startElevation;
      float startX = this.toCanvasX(this.horizontalScale.mapValue((float) this.cumulativeDistance));
      this.linePath.moveTo(startX, startY);
      // The area starts at the edge on the start side (0 in left-to-right layouts, the width in
      // right-to-left ones) at the start elevation, so the fill reaches past the margin.
      this.areaPath.moveTo(this.isRtl ? (float) this.getBounds().width() : 0.0F, startY);
      this.areaPath.lineTo(startX, startY);

      // The loop runs over elevationDeltas and reads distances at the same index, so distances
      // must have at least as many entries.
      for (int i = 0; i < profile.elevationDeltas.size(); ++i) {
        int stepElevation = profile.elevationDeltas.c(i);
        int stepDistance = profile.distances.c(i);
        this.cumulativeDistance += stepDistance;
        this.cumulativeElevation += stepElevation;
        this.linePath.lineTo(
            this.toCanvasX(this.horizontalScale.mapValue((float) this.cumulativeDistance)),
            this.verticalScale.mapValue((float) this.cumulativeElevation)
                + (float)
                (this.getBounds().top + this.topPadding));
        this.areaPath.lineTo(
            this.toCanvasX(this.horizontalScale.mapValue((float) this.cumulativeDistance)),
            this.verticalScale.mapValue((float) this.cumulativeElevation)
                + (float)
                (this.getBounds().top + this.topPadding));
      }

      // The area closes along the mapped end elevation at the far edge, then down to the bounds
      // height and back to the start side. FILL closes the polygon.
      Origin finalElevation = profile.endElevation;
      if (finalElevation == null) {
        finalElevation = Origin.DEFAULT_INSTANCE;
      }

      float endY =
          this.getBounds().top
              + this.topPadding
              + this.verticalScale.mapValue((float) finalElevation.elevation);
      float bottom = (float) this.getBounds().height();
      this.areaPath.lineTo(!this.isRtl ? (float) this.getBounds().width() : 0.0F, endY);
      this.areaPath.lineTo(!this.isRtl ? (float) this.getBounds().width() : 0.0F, bottom);
      this.areaPath.lineTo(this.isRtl ? (float) this.getBounds().width() : 0.0F, bottom);
    }
  }

  /**
   * Opaque black (-16777216 is 0xFF000000), one-pixel, anti-aliased stroke paint. createFillPaint
   * below uses opaque white (-1).
   */
  private static Paint createPaint() {
    Paint paint = new Paint();
    paint.setStrokeWidth(1.0F);
    paint.setColor(-16777216);
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    return paint;
  }

  private static Paint createFillPaint() {
    Paint paint = new Paint();
    paint.setColor(-1);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    return paint;
  }

}
