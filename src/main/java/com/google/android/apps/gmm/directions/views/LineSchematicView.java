package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.a.ao;

/**
 * A transit stop schematic view that displays a line between stops, with the stop positions taken
 * from the items of a recycler view.
 */
public class LineSchematicView extends ExpandableLegSchematicView {

  /**
   * Color to render the connecting line. If not set, {@link #lineColor} will be used.
   */
  public int dotColor;

  /**
   * Stays null until bound. updateStopPositions does nothing while this or viewOffsets is null.
   */
  @f.a.a_2
  public GmmRecyclerView recyclerView = null;

  /**
   * Per-view offset added to a child's top to get its stop's y. Looked up for every child whose
   * position is computed.
   */
  @f.a.a_2
  public ao<View, Integer> viewOffsets = null;

  @f.a.a_2
  public Float selectedPosition = null;

  public LineSchematicView(Context context, AttributeSet attrs) {
    super(
        context,
        attrs,
        context.getResources().getDimensionPixelSize(
            R.dimen.directions_transitdetail_intermediatestop_radius),
        AndroidResource.cachedColor(R.color.google_white).resolveColor(context),
        AndroidResource.cachedColor(R.color.google_white).resolveColor(context),
        0,
        context.getResources().getDrawable(R.drawable.ic_bluedot_disambig));

    // Fixed for this view: it always ends at a final stop, is never drawn as a block transfer, and
    // has both progress values at 1.
    this.finalStop = true;
    this.expandedProgress = 1.0f;
    this.collapsedProgress = 1.0f;
    this.blockTransfer = false;
  }

  /**
   * Creates a curvular node used to render LineSchematicViews.
   */
  public static PropertyNode createLineView(Node... nodes) {
    return new ViewTypeNode(LineSchematicView.class,
        nodes);
  }

  /**
   * Creates a property that will be used to set the index representing the location of the vehicle.
   */
  public static <T extends ViewModel> Property2<T> bindVehicleLocationIndex(
      @f.a.a_2 Float vehicleLocation) {
    return Evaluators.createExpression(DirectionsBindingKey.VEHICLE_LOCATION_CENTER_INDEX,
        vehicleLocation, ScrollToBinding.SCROLL_TO_BINDER);
  }

  /**
   * Creates a property that will be used to set the color used to draw low relevance segments of
   * the line that go between stops.
   */
  public static <T extends ViewModel> Property2<T> bindLowRelevanceColor(
      @f.a.a_2 ColorValue2 lineLowRelevanceColor) {
    return Evaluators.createExpression(DirectionsBindingKey.LINE_LOW_RELEVANCE_COLOR,
        lineLowRelevanceColor, ScrollToBinding.SCROLL_TO_BINDER);
  }

  /**
   * Y of the first stop from the elevation profile, or 0 while no stops have been positioned.
   */
  @Override
  protected final float getStartY() {
    StopElevationProfile p = stopElevationProfile;
    if (p.stopCount != 0) {
      return p.stopValues[0];
    }
    return 0;
  }

  /**
   * lastStopIndex is stopCount - 2, so this reads the last stop. For example, 5 stops give
   * lastStopIndex 3 and stopValues[4].
   */
  @Override
  protected final float getEndY() {
    StopElevationProfile p = stopElevationProfile;
    if (p.stopCount != 0) {
      return p.stopValues[lastStopIndex + 1];
    }
    return 0;
  }

  /**
   * Overrides the super method to draw the schematic correctly if an icon is being displayed at
   * {@link #selectedPosition}.
   */
  @Override
  protected final void drawSchematic(Canvas canvas) {
    // Don't interrupt the line if selected position isn't set.
    if (drawableHolder.drawable == null || selectedPosition == null) {
      super.drawSchematic(canvas);
      return;
    }
    // The line is split at the icon's y. The part above uses dotColor (lineColor when dotColor is
    // 0), and the part below uses lineColor.
    float selectedYPoint = stopElevationProfile.getValueAt(selectedPosition);
    // Draw the part above the selected position
    int startYLineColor = dotColor == 0 ? lineColor : dotColor;
    drawLine(canvas, getStartY(), selectedYPoint, startYLineColor);
    // Draw the part below the selected position
    drawLine(canvas, selectedYPoint, getEndY(), lineColor);
  }

  /**
   * Overrides the super method to draw the selected icon at {@link #selectedPosition}.
   */
  @Override
  protected final void drawSelected(Canvas canvas) {
    // Mirrors drawSchematic: without both a drawable and a position, no icon is drawn and the line
    // is unbroken.
    if (drawableHolder.drawable == null || selectedPosition == null) {
      return;
    }
    float selectedYPoint = stopElevationProfile.getValueAt(selectedPosition);
    float selectedCircleRadius = iconRadius;
    // The background circle is drawn first so the drawable ends up on top of it.
    drawIcon(canvas, selectedYPoint, selectedCircleRadius, selectedCircleRadius,
        selectedIconBackground);
    drawIcon(canvas, selectedYPoint, iconTop, iconTop, drawableHolder.drawable);
  }

  @Override
  protected final void drawStop(
      Canvas canvas, float y, float outerRadius, float innerRadius, int tintColor, int fillColor) {
    // Draw outside circle.
    paint.setColor(fillColor);
    float centerX = getWidth() / 2;
    // The halo radius is 2 * outerRadius - innerRadius, for example outer 6 and inner 4 give 8. It
    // is painted before the stop itself so the stop covers its center.
    canvas.drawCircle((int) centerX, y, 0 + outerRadius - innerRadius + outerRadius, paint);

    super.drawStop(
        canvas,
        y,
        outerRadius,
        innerRadius,
        tintColor,
        fillColor);
  }

  @Override
  protected final void drawExpandedStop(Canvas canvas,
      float y,
      float outerRadius,
      float innerRadius,
      int tintColor,
      int fillColor) {
    // The incoming tintColor is ignored and replaced by dotColor, or by lineColor when dotColor is
    // 0.
    int startYLineColor = dotColor == 0 ? lineColor : dotColor;
    super.drawExpandedStop(
        canvas, y, outerRadius, innerRadius, startYLineColor, fillColor);
  }

  /**
   * Updates each stops' location by looking up the visible views and calculating their location
   * within the recycler view container.
   */
  public final void updateStopPositions() {
    GmmRecyclerView rv = recyclerView;
    cu lm = (cu) (rv != null ? rv.y : null);
    // Returns quietly until the recycler view, its layout and the offsets are all available.
    if (rv == null || viewOffsets == null || lm == null) {
      // This view's recycler view hasn't been bound to view yet.
      return;
    }

    ea adapter = rv.g;
    int firstPosition = lm.h();
    int lastPosition = lm.j();
    // A position of -1 means there is nothing to measure from, so the stops are left where they
    // were.
    if (adapter == null || firstPosition == -1 || lastPosition == -1) {
      return;
    }

    View firstView = (View) (recyclerView != null
        ? ((cu) recyclerView.y).c(firstPosition)
        : null);
    // A view must exist for each reported position. Otherwise this throws.
    if (firstView == null) {
      throw new NullPointerException();
    }
    View lastView = (View) (recyclerView != null
        ? ((cu) recyclerView.y).c(lastPosition)
        : null);
    if (lastView == null) {
      throw new NullPointerException();
    }
    int firstViewCenterValue =
        firstView.getTop()
        + (viewOffsets != null ? viewOffsets.a(firstView) : null).intValue();
    int lastViewCenterValue =
        lastView.getTop()
        + (viewOffsets != null ? viewOffsets.a(lastView) : null).intValue();

    // One stop per adapter item.
    int stopCount = adapter.a();

    // Kept as stopCount - 2 so getEndY's lastStopIndex + 1 is the final stop.
    lastStopIndex = stopCount - 2;
    stopElevationProfile.setStopCount(stopCount);

    // Stops up to firstPosition are extrapolated upward, assuming every item above has firstView's
    // height. For example, firstPosition 3, center 50 and height 40 put stop 0 at -70.
    for (int i = 0; i <= firstPosition; i++) {
      stopElevationProfile.setStopValue(
          i,
          firstViewCenterValue - (firstPosition - i) * firstView.getHeight());
    }
    // Items between the first and last positions use their own measured position.
    for (int i = firstPosition + 1; i < lastPosition; i++) {
      View child = (View) (recyclerView != null
          ? ((cu) recyclerView.y).c(i)
          : null);
      if (child == null) {
        throw new NullPointerException();
      }
      stopElevationProfile.setStopValue(
          i,
          child.getTop() + (viewOffsets != null ? viewOffsets.a(child) : null).intValue());
    }
    // Stops from lastPosition on are extrapolated downward using lastView's height. For example,
    // lastPosition 6, center 300 and height 40 put stop 8 at 380.
    for (int i = lastPosition; i < stopCount; i++) {
      stopElevationProfile.setStopValue(
          i,
          lastViewCenterValue + (i - lastPosition) * lastView.getHeight());
    }
    // Redraws with the new stop positions.
    invalidate();
  }
}
