/*
 * Builds and caches one ElevationChartDrawable for an elevation profile. On the first call,
 * createDrawable reads colours and sizes from resources and sets up a distance scale from 0 to the
 * route's total distance and an elevation scale from the route summary. It then styles the
 * drawable and sets its margins and padding. Chart data is attached and the labels measured only
 * when LegUtils.isComplete accepts the profile. Later calls return the cached chart and ignore the
 * context they are given.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.model2.InvertedValueScale;
import com.google.android.apps.gmm.directions.model2.ValueScale;
import com.google.android.apps.gmm.map.routing.trip.ElevationSummary;
import com.google.android.apps.gmm.map.routing.trip.LegUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;
import com.google.maps.routing.elevation.ElevationProfile;

/** Drawables for elevation charts. */
public final class ElevationChartDrawableProvider extends DrawableValue {
  /** Minimum elevation range shown on the vertical axis. */
  private final int minWidth;
  private final ElevationProfile profile;
  private final ElevationSummary routeElevation;
  private final en<Integer> stopIndices;
  private final CharSequence startLabel;
  private final CharSequence endLabel;
  private final float alphaFraction;
  /**
   * Cached result: null until the first createDrawable, then reused.
   */
  public ElevationChartDrawable chart;

  public ElevationChartDrawableProvider(
      ElevationProfile elevation,
      ElevationSummary routeElevation,
      en<Integer> stopIndices,
      int minPath,
      CharSequence endLabel,
      CharSequence startLabel) {
    super(
        new Object[] {
            elevation,
            routeElevation,
            stopIndices,
            minPath,
            endLabel,
            startLabel});
    this.profile = elevation;
    this.routeElevation = routeElevation;
    this.stopIndices = stopIndices;
    this.minWidth = minPath;
    this.endLabel = endLabel;
    this.startLabel = startLabel;
    // Fixed at 1, so setAlphaFraction later gives every paint full alpha.
    this.alphaFraction = 1.0F;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // Lazily compute the dataset when the drawable is required.
    if (this.chart == null) {
      Resources resources = context.getResources();

      int lineColor = resources.getColor(R.color.quantum_googblue);
      float lineWidth =
          resources.getDimension(R.dimen.directions_elevation_chart_stroke_width);
      int fillColor = resources.getColor(R.color.qu_google_blue_50);
      int waypointStrokeColor = resources.getColor(R.color.qu_grey_600);
      float waypointStrokeWidth =
          resources.getDimension(R.dimen.directions_elevation_chart_waypoint_stroke_width);
      int textColor = resources.getColor(R.color.directions_elevation_scale_text_color);
      float textSize = resources.getDimension(R.dimen.text_size_xmicro);
      float waypointRadius =
          resources.getDimension(R.dimen.directions_elevation_chart_waypoint_radius);

      ValueScale horizontalScale = new ValueScale();
      ValueScale verticalScale = new InvertedValueScale();

      int totalDistance = this.routeElevation.totalDistance;
      horizontalScale.minValue = 0.0F;
      horizontalScale.maxValue = totalDistance;

      int maxElevation = this.routeElevation.maxElevation;
      int minElevation = this.routeElevation.minElevation;
      // A minimum elevation from 1 to 9 snaps to 0; zero and negative minimums are kept. For
      // example, 7 becomes 0.
      if (minElevation > 0 && minElevation < 10) {
        minElevation = 0;
      }

      int difference = maxElevation - minElevation;
      // Widens a narrow range to minWidth. For example, min 0, max 30 and minWidth 50 give max 50.
      if (difference < this.minWidth) {
        maxElevation = minElevation + this.minWidth;
      }

      verticalScale.minValue = (float) minElevation;
      verticalScale.maxValue = maxElevation;

      ElevationChartDrawable elevationChartDrawable =
          new ElevationChartDrawable(resources, horizontalScale, verticalScale);
      // linePaint fills the area under the profile, so it takes the fill colour, while strokePaint
      // draws the line in the line colour.
      elevationChartDrawable.linePaint.setColor(fillColor);
      elevationChartDrawable.strokePaint.setColor(lineColor);
      elevationChartDrawable.strokePaint.setStrokeWidth(lineWidth);
      elevationChartDrawable.circleFillPaint.setColor(-1);
      elevationChartDrawable.circleStrokePaint.setColor(waypointStrokeColor);
      elevationChartDrawable.circleStrokePaint.setStrokeWidth(waypointStrokeWidth);
      elevationChartDrawable.waypointRadius = waypointRadius;
      // Recomputed because the constructor derived the selection radius from its default radius of
      // 5.
      elevationChartDrawable.selectionRadius = 2.5F * waypointRadius;
      elevationChartDrawable.stopIndices = this.stopIndices;
      elevationChartDrawable.textPaint.setColor(textColor);
      elevationChartDrawable.textPaint.setTextSize(textSize);

      // Margin on each side for half a waypoint circle plus half its stroke. Radius 6 and stroke 2
      // give ceil(7.0) = 7 pixels.
      int chartDistanceMargin = (int) Math.ceil(waypointRadius + waypointStrokeWidth / 2.0);
      int topPadding =
          resources.getDimensionPixelSize(R.dimen.directions_elevation_chart_top_padding);
      int bottomPadding =
          resources.getDimensionPixelSize(R.dimen.directions_elevation_chart_bottom_padding);

      elevationChartDrawable.leftMargin = chartDistanceMargin;
      elevationChartDrawable.rightMargin = chartDistanceMargin;
      elevationChartDrawable.topPadding = topPadding;
      elevationChartDrawable.bottomPadding = bottomPadding;
      // This first call runs without chart data or label sizes, so only the scale extents are set.
      // isRtl is assigned later, but it affects path coordinates only in the second call below.
      elevationChartDrawable.updatePaths();

      // Checks whether the current layout direction is RTL.
      boolean rtl =
          (context.getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
              == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
      elevationChartDrawable.isRtl = rtl;

      ElevationProfile routeElevation = this.profile;
      CharSequence endLabel = this.endLabel;
      CharSequence startLabel = this.startLabel;
      // When the profile is incomplete, only a message is logged; chartData stays null and the
      // paths stay empty.
      if (!LegUtils.isComplete(routeElevation)) {
        Logger.logMessage("No elevation chart data.");
      } else {
        elevationChartDrawable.chartData = new ElevationChartData(routeElevation, endLabel, startLabel);
        ElevationChartData data = elevationChartDrawable.chartData;
        // Labels are measured with textPaint after its text size is set, because updatePaths
        // reserves room for the wider label.
        elevationChartDrawable.textPaint.getTextBounds(
            data.startLabel.toString(), 0, data.startLabel.length(), elevationChartDrawable.startLabelBounds);
        elevationChartDrawable.textPaint.getTextBounds(
            data.endLabel.toString(), 0, data.endLabel.length(), elevationChartDrawable.endLabelBounds);
        elevationChartDrawable.updatePaths();
      }

      elevationChartDrawable.setAlphaFraction(this.alphaFraction);
      this.chart = elevationChartDrawable;
    }
    return this.chart;
  }
}
