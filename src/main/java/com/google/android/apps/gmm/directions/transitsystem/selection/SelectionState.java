/*
 * Holds the saved selections by line group, plus an index from each feature to the group that last
 * claimed it, and uses both to split incoming map layers. parseResponse builds a key for each
 * layer and sorts it by the selection found for that key. putSelection keeps the two maps in step
 * and is shared by the loading and updating code. Changes never alter an instance; they copy the
 * maps and build a new one.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.android.apps.gmm.directions.departure.BuilderPair;
import com.google.android.apps.gmm.directions.departure.ListPair;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.qm;
import com.google.maps.fuel.MapLayer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Splits a list of line groups into those shown as selected (including groups with no saved
 * preference) and those the user unselected.
 *
 * <p>When a saved key shares features with, but is not equal to, the key being looked up, the
 * conflict is reported and the saved preference for the exact key (if any) is used.
 */
final class SelectionState
  implements TransitResponseParser {
  public final ev<LineGroupKey, LineGroupSelection> selectionByGroup;
  public final ev<FeatureId, LineGroupKey> groupByStop;
  
  SelectionState(
      Map<LineGroupKey, LineGroupSelection> selectionByGroup,
      Map<FeatureId, LineGroupKey> groupByStop) {
    this.selectionByGroup = ev.a(selectionByGroup);
    this.groupByStop = ev.a(groupByStop);
  }

  
  /**
   * Later calls win. A feature already indexed under another key is re-pointed to id, but that
   * other key keeps its entry in selectionByGroup. Example: saving {A,B} and then {B,C} leaves
   * A→{A,B}, B→{B,C} and C→{B,C}.
   */
  static void putSelection(Map<LineGroupKey, LineGroupSelection> selectionByGroup,
      Map<FeatureId, LineGroupKey> groupByStop, LineGroupKey id, LineGroupSelection selection) {
    selectionByGroup.put(id, selection);
    qm iter = id.stops.iterator();
    while (iter.hasNext()) {
      FeatureId stop = (FeatureId) iter.next();
      groupByStop.put(stop, id);
    }
  }

  /**
   * Selected and UNKNOWN layers fill secondBuilder, which becomes ListPair's first list;
   * unselected layers fill firstBuilder, which becomes its second. Within each list, input order
   * is kept.
   */
  @Override public final ListPair<MapLayer> parseResponse(List<MapLayer> responses) {
    BuilderPair<MapLayer> pair = new BuilderPair();
    Iterator iter = responses.iterator();
    while (iter.hasNext()) {
      MapLayer response = (MapLayer) iter.next();
      if (getSelection(response).selected) {
        pair.secondBuilder.b((Object) response);
      } else {
        pair.firstBuilder.b((Object) response);
      }
    }
    return new ListPair((en) pair.secondBuilder.a(), (en) pair.firstBuilder.a());
  }
  
  /**
   * The conflict checks only log. The result always comes from the exact-key lookup at the end.
   */
  private final LineGroupSelection getSelection(MapLayer request) {
    LineGroupKey requestId = new LineGroupKey(request);
    try {
      
      // The key is unsaved, so any indexed feature means a saved group overlaps it. The first such
      // feature gives one report and ends the scan.
      if (!selectionByGroup.containsKey(requestId)) {
        qm iter = requestId.stops.iterator();
        while (iter.hasNext()) {
          FeatureId stop = (FeatureId) iter.next();
          if (!groupByStop.containsKey(stop)) {
            continue; 
          }
          Object requestIdString = requestId;
          Object groupString = groupByStop.get(stop);
          // 115 is the length of the fixed text, so the builder needs no resizing.
          throw new PreferenceConflictException(new StringBuilder(String
              .valueOf(requestIdString).length()
              + 115 + String.valueOf(groupString).length())
              .append("We're looking for a saved preference for ")
              .append(requestIdString)
              .append(". There is none, but there is one for ")
              .append(groupString)
              .append(", which intersect but are not equal.").toString());
        }
      } else {
        // The key is saved, so each of its features should still point back to it. A feature
        // re-pointed by a later putSelection breaks this; in the {A,B} then {B,C} case above,
        // looking up {A,B} reports at B.
        qm iter = requestId.stops.iterator();
        while (iter.hasNext()) {
          FeatureId stop = (FeatureId) iter.next();
          if (requestId.equals(groupByStop.get(stop))) {
            continue; 
          }
          Object requestIdString = requestId;
          Object groupString = groupByStop.get(stop);
          throw new PreferenceConflictException(new StringBuilder(String
                  .valueOf(requestIdString).length()
                  + 79 + String.valueOf(groupString).length())
          .append("We have saved preferences for ")
          .append(requestIdString)
          .append("and also for ")
          .append(groupString)
          .append(", which intersect but are not equal.")
          .toString());
        }
      }
    } catch (PreferenceConflictException err) {
      Logger.logException(err);
    }
    LineGroupSelection selection = (LineGroupSelection) selectionByGroup.get(requestId);
    // With no saved entry the result is UNKNOWN, which parseResponse treats as selected.
    return selection == null ? LineGroupSelection.UNKNOWN : selection;
  }
}
