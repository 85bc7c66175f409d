/*
 * Each time the container it listens to is laid out, this finds the ExpandableLegSchematicView and
 * the stops list inside it and passes their geometry to the schematic. When the list is visible,
 * that is each stop's y position in container coordinates; when it is not, only the start and end
 * points. It then sets the target expansion and either snaps or animates the current expansion
 * toward it. If either view is missing, it logs and returns and the schematic is left unchanged.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.directions.views.ExpandableLegSchematicView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingHelper;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * An OnLayoutChangeListener that updates an ExpandableLegSchematicView with the positions of
 * the stops and moves it towards expanded or collapsed with the stops list's visibility.
 */
final class LegSchematicLayoutListener implements View.OnLayoutChangeListener {
  /**
   * Reused on every layout pass instead of being allocated per call; only its top edge is read
   * below.
   */
  private final Rect bounds;

  LegSchematicLayoutListener() {
    new BindingHelper();
    bounds = new Rect();
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ViewGroup transitDetailsContainer = (ViewGroup) view;
    ExpandableLegSchematicView legSchematicView = CurvularViews.findViewOfType(transitDetailsContainer
        , TransitStepLayout.LEG_SCHEMATIC_VIEW, ExpandableLegSchematicView.class);
    if (legSchematicView == null) {
      Logger.logMessage("Failed to find find legSchematicView");
      return;
    }
    ViewGroup stopsList = CurvularViews.findViewOfType(transitDetailsContainer
        , TransitStepLayout.STOPS_LIST_VIEW, ViewGroup.class);
    if (stopsList == null) {
      Logger.logMessage("Failed to find stopsList");
      return;
    }
    // bounds.top becomes y0 below, the offset that turns each stop child's top, which is relative
    // to stopsList, into a container coordinate.
    TransitStepLayout.computeRectInGroup(stopsList, transitDetailsContainer, bounds);
    int visibility = stopsList.getVisibility();
    legSchematicView.targetExpansion = visibility == View.VISIBLE ? 1.0f : 0.0f;
    if (visibility == View.VISIBLE) {
      float y0 = bounds.top;
      // Clamped so the loop never reads a missing child: with stopCount 5 and 3 children, only
      // slots 1 to 3 are written.
      int stopCount = Math.min(legSchematicView.stopCount, stopsList.getChildCount());
      legSchematicView.stopPositions.set(0, legSchematicView.getStartY());
      int i = 0;
      while (i < stopCount) {
        View stopOfSegment = stopsList.getChildAt(i);
        int top1 = stopOfSegment.getTop();
        int height = stopOfSegment.getHeight();
        // Incremented before the write so child i lands in slot i + 1, leaving slot 0 for the
        // start; top 40, height 50 and y0 100 give 50 * 0.3 + 140 = 155.
        i++;
        // Each stop is marked 30% of its height below its top edge.
        legSchematicView.stopPositions.set(i, height * .3f + (top1 + y0));
      }
      // Uses the schematic's own stopCount, not the clamped count, so the end point always goes in
      // the last slot even when the list has fewer children.
      legSchematicView.stopPositions.set(legSchematicView.stopCount + 1, legSchematicView.getEndY());
    } else {
      legSchematicView.collapsedRange.start = legSchematicView.getStartY();
      legSchematicView.collapsedRange.end = legSchematicView.getEndY();
    }
    legSchematicView.expansionAnimator.cancel();
    float current = legSchematicView.currentExpansion;
    // -1 marks a schematic that has never been laid out, so its first layout jumps straight to the
    // target without animating.
    if (current == -1.0f) {
      legSchematicView.currentExpansion = legSchematicView.targetExpansion;
    } else {
      float target = legSchematicView.targetExpansion;
      // Collapsing snaps to 0 at once; only expanding animates, and only when the current value
      // differs from the target.
      if (target != 0.0f) {
        if (current != target) {
          legSchematicView.expansionAnimator.setFloatValues(current, target);
          legSchematicView.expansionAnimator.start();
        }
      } else {
        legSchematicView.currentExpansion = target;
      }
    }
    legSchematicView.invalidate();
  }
}
