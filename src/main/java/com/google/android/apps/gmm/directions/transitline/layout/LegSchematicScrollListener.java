/*
 * Refreshes the leg schematic whenever the stops list scrolls: after the superclass handling runs,
 * it finds the schematic view by legSchematicKey and asks it to recompute its stop positions.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.directions.views.LineSchematicView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/** Updates the leg schematic line and stops when the scrollable stop names are scrolled. */
final class LegSchematicScrollListener extends BindingItemAnimator {

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The search starts at the list's parent because TransitLineSchematicLayout puts the schematic
    // and the stops list side by side in one row, so the parent holds both.
    LineSchematicView legSchematicView = CurvularViews.findViewOfType((View) recyclerView.getParent(),
        TransitLineSchematicLayout.legSchematicKey, LineSchematicView.class);
    // A missing schematic is only logged and the update is skipped; the scroll itself is not
    // affected.
    if (legSchematicView == null) {
      Logger.logMessage("Failed to find legSchematicView from ScrollListener");
      return;
    }
    legSchematicView.updateStopPositions();
  }
}
