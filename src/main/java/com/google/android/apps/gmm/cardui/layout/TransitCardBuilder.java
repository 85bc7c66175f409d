/*
 * Turns a list of transit summaries into header cards, one per distinct line. A first pass picks
 * how each summary is shown and a key, either an icon id or a line name. It drops summaries with
 * nothing to show or whose key was already seen. A second pass appends to bindingContext.bindings
 * a TransitLineHeaderLayout binding for icon modes or a TransitLineNameLayout binding for names,
 * keeping input order.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.be;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper class, to retrieve the cards for each line.
 */
public final class TransitCardBuilder {
  static void addLineCards(List<StationTransitSummary> lines, BindingContext2 bindingContext) {
    Set<String> seen = new HashSet<String>();
    ImmutableList.Builder<be<LineDisplayMode, StationTransitSummary>> linesToDisplay =
        ImmutableList.builder();
    // Preference order is trailing badge, then a line name of one to four characters, then start
    // badge. For example, no trailing badge and name "12" gives SHOW_LINE_NAME with key "12",
    // while a five-character name falls through to the start badge.
    for (StationTransitSummary transitSummary : lines) {
      be<LineDisplayMode, String> lineAndDisplayMode;
      IconConfig lineIcon = transitSummary.getTrailingBadge();
      if (lineIcon != null) {
        lineAndDisplayMode = new be<>(LineDisplayMode.SHOW_LINE_ICON, lineIcon.id);
      } else {
        String lineName = transitSummary.getLineName();
        // Only short line names are shown as text.
        if (lineName != null && !lineName.isEmpty() && lineName.length() <= 4) {
          lineAndDisplayMode = new be<>(LineDisplayMode.SHOW_LINE_NAME, lineName);
        } else {
          IconConfig vehicleIcon = transitSummary.getStartBadge();
          if (vehicleIcon != null) {
            lineAndDisplayMode = new be<>(LineDisplayMode.SHOW_VEHICLE_ICON, vehicleIcon.id);
          } else {
            lineAndDisplayMode = new be<>(LineDisplayMode.SHOW_NOTHING, null);
          }
        }
      }
      // seen holds keys from all modes together, so the first summary with a given key wins. A
      // later summary whose icon id or name equals that key is skipped, even if its mode differs.
      if (lineAndDisplayMode.a != LineDisplayMode.SHOW_NOTHING
          && lineAndDisplayMode.b != null
          && seen.add(lineAndDisplayMode.b)) {
        linesToDisplay.add(new be<>(lineAndDisplayMode.a, transitSummary));
      }
    }

    // SHOW_NOTHING entries were filtered out above, so only the three other modes add a binding
    // here.
    for (be<LineDisplayMode, StationTransitSummary> line : linesToDisplay.build()) {
      switch (line.a) {
        case SHOW_LINE_ICON:
        case SHOW_VEHICLE_ICON:
          if (line.b == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.bindings.add(LayoutFactory.viewBinding(new TransitLineHeaderLayout(), line.b));
          break;
        case SHOW_LINE_NAME:
          if (line.b == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.bindings.add(LayoutFactory.viewBinding(new TransitLineNameLayout(), line.b));
          break;
        case SHOW_NOTHING:
        default:
          break;
      }
    }
  }
}
