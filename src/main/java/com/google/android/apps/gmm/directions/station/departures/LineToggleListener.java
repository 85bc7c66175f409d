/*
 * Handles a click on a line item by changing the controller's TransitLineRegistry and then calling
 * refreshSelection, which updates each item's flag and notifies the change listener. A click is
 * ignored unless the account manager reports enabled and the item is a LineItem. Depending on how
 * many keys are selected compared with visible items, a click narrows the list to one line,
 * returns to all lines, or adds or removes the clicked line. Each path announces its result for
 * accessibility.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.ag.dp;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationRouteItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.Leg;

import java.util.Set;

/**
 * A listener that filters the station list to those associated with a specific transit line.
 */
final class LineToggleListener implements dm<di> {

  private final StationLinesController controller;

  LineToggleListener(StationLinesController controller) {
    this.controller = controller;
  }

  /**
   * Toggles the clicked line. If all lines are shown, only the clicked line is shown; if only the
   * clicked line is shown, all lines are shown again.
   */
  @Override
  public void a(di viewModel, View view) {
    StationRouteItem stationRouteItem = (StationRouteItem) viewModel;
    if (controller.accountManager.isEnabled() && stationRouteItem instanceof LineItem) {
      LineItem lineItem = (LineItem) stationRouteItem;
      StationLinesController linesController = controller;
      FeatureId featureId = lineItem.featureId;
      LineRenderableSet lineKey = lineItem.lineKey;
      // Example: with 3 visible items and 3 selected keys, clicking line A clears both the keys
      // and the feature IDs, registers only A and refreshes; both collections are cleared together
      // so they stay paired.
      if (linesController.lineSelection.transitLineKeys.size() == linesController.visibleItems
          .size()) {
        linesController.lineSelection.transitLineKeys.clear();
        linesController.lineSelection.featureIds.clear();
        linesController.lineSelection.registerLine(featureId, lineKey);
        linesController.refreshSelection();
        // The announcement is the clicked view's description followed by the all-other-lines text
        // marked off; empty parts are skipped and each appended part sets useLongPause.
        String allOtherLinesText = linesController.context
            .getString(R.string.TRANSIT_STATION_ACCESSIBILITY_ALL_OTHER_LINES);
        AccessibleTextBuilder textBuilder = new AccessibleTextBuilder(linesController.context);
        CharSequence shortLabel = view.getContentDescription();
        if (!(shortLabel == null || shortLabel.length() == 0)) {
          textBuilder.append(shortLabel);
          textBuilder.useLongPause = true;
        }
        CharSequence longLabel =
            LineItem.buildAccessibilityLabel(allOtherLinesText, false, linesController.context);
        if (!(longLabel == null || longLabel.length() == 0)) {
          textBuilder.append(longLabel);
          textBuilder.useLongPause = true;
        }
        CharSequence accessibleOutput = textBuilder.toString();
        view.announceForAccessibility(accessibleOutput);
      } else {
        // Example: only A is selected; clicking A again selects every line and returns, while
        // clicking B falls through and registers B, leaving A and B.
        if (linesController.lineSelection.transitLineKeys.size() == 1) {
          DirectionsInfoModel route = lineItem.route;
          TransitLineRegistry transitLineRegistry = linesController.lineSelection;
          Set<LineRenderableSet> set = transitLineRegistry.transitLineKeys;
          en list =
              (en) SerializableProto.unwrapCollection(
                  route.getLineDetails().legs,
                  new eo(),
                  (dp) Leg.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                  Leg.DEFAULT_INSTANCE);
          if (set.contains(new LineRenderableSet(list))) {
            linesController.addAllLines();
            linesController.refreshSelection();
            view.announceForAccessibility(
                LineItem.buildAccessibilityLabel(
                    linesController.context.getString(R.string.TRANSIT_STATION_ACCESSIBILITY_ALL_LINES),
                    true,
                    linesController.context));
            return;
          }
        }
        // A false result from registerLine leads to removing the key and the feature ID instead;
        // if the two remove calls return different results, the collections have drifted apart and
        // an error is logged without stopping the refresh.
        if (!linesController.lineSelection.registerLine(featureId, lineKey)) {
          TransitLineRegistry transitLineRegistry = linesController.lineSelection;
          if (transitLineRegistry.transitLineKeys.remove(lineKey) != transitLineRegistry.featureIds
              .remove(featureId)) {
            Logger.reportError("Inconsistency between Feature ID (%s) and TransitLineKey (%s)",
                featureId, lineKey);
          }
        }
        linesController.refreshSelection();
        // In this path the announcement is only the clicked view's own content description.
        view.announceForAccessibility(view.getContentDescription());
      }
    }
  }
}
