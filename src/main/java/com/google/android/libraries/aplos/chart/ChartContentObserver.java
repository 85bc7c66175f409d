/*
 * Refreshes the accessibility helper's shared state each time the chart reports a start, except
 * while it is panning. It collects describable items from the chart's describers, children and
 * attach listeners, and sorts them by priority. It then gathers series summaries as explore groups
 * and records whether any group has points. Finally it rebuilds the spoken description and
 * recomputes the node bounds that the node provider reads.
 */
package com.google.android.libraries.aplos.chart;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.accessibility.AccessibilityHelper;
import com.google.android.libraries.aplos.chart.accessibility.Describable;
import com.google.android.libraries.aplos.chart.accessibility.PriorityComparator;
import com.google.android.libraries.aplos.chart.accessibility.SeriesSummary;
import com.google.android.libraries.aplos.chart.accessibility.ViewDescriber;
import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.PanningMarker;
import com.google.android.libraries.aplos.support.ChartSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

final class ChartContentObserver extends NoOpChartLifecycleListener {
  private final ChartAccessibilityHelper owner;

  ChartContentObserver(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onStart() {
    Boolean isPanning = (Boolean) this.owner.chart.properties.get(PanningMarker.IS_PANNING);
    // Skipping while panning keeps the previous lists, description and bounds in place.
    if ((isPanning != null) && (isPanning)) {
      return;
    }

    ChartAccessibilityHelper itemsHelper = this.owner;
    BaseChart itemsChart = itemsHelper.chart;

    // The set drops duplicates, such as a child that is also an attach listener; the priority sort
    // below restores an order, since the hash set loses it.
    HashSet<Describable> describables = new HashSet();
    describables.add(itemsChart.primaryDescriber);
    describables.add(itemsChart.secondaryDescriber);

    for (int i = 0; i < itemsChart.getChildCount(); i++) {
      View child = itemsChart.getChildAt(i);
      if ((child instanceof Describable)) {
        describables.add((Describable) child);
      } else if ((child.getContentDescription() != null) && (!child.getContentDescription().equals(""))) {
        describables.add(new ViewDescriber(child));
      }
    }

    for (Object listener : itemsChart.attachListeners.values()) {
      if ((listener instanceof Describable)) {
        describables.add((Describable) listener);
      }
    }

    itemsHelper.focusableItems = new ArrayList(describables);
    Collections.sort(this.owner.focusableItems, PriorityComparator.INSTANCE);

    ChartAccessibilityHelper groupsHelper = this.owner;
    BaseChart groupsChart = groupsHelper.chart;

    // Insertion order fixes each group's index and so the ids of its points: children are added
    // last to first, and a summary seen twice keeps its first slot.
    LinkedHashSet<SeriesSummary> summaries = new LinkedHashSet();

    for (int i = groupsChart.getChildCount() - 1; i >= 0; i = i - 1) {
      View child = groupsChart.getChildAt(i);
      if ((child instanceof SeriesSummary)) {
        summaries.add((SeriesSummary) child);
      }

    }

    for (Object listener : groupsChart.attachListeners.values()) {
      if ((listener instanceof SeriesSummary)) {
        summaries.add((SeriesSummary) listener);
      }
    }

    groupsHelper.exploreGroups = new ArrayList(summaries);

    ChartAccessibilityHelper countHelper = this.owner;
    Iterator<SeriesSummary> iterator = countHelper.exploreGroups.iterator();
    int max = 0;
    while (iterator.hasNext()) {
      int count = iterator.next().getIndices().size();
      max += count;
    }
    // True when the groups hold at least one point index in total; a tap starts exploring only in
    // that case.
    countHelper.hasExploreItems = (max > 0);

    ChartAccessibilityHelper descriptionHelper = this.owner;
    // A description set on the chart itself takes precedence over the joined item descriptions and
    // the explore announcement.
    if (descriptionHelper.chart.getContentDescription() != null) {
      descriptionHelper.description = descriptionHelper.chart.getContentDescription().toString();
    } else {
      descriptionHelper.description = AccessibilityHelper.joinDescriptions(descriptionHelper.focusableItems);
      if (descriptionHelper.hasExploreItems) {
        String baseDescription = descriptionHelper.description;
        String announcement = descriptionHelper.chart.getContext()
            .getString(R.string.aplosExploreModeAvailableAnnouncement);
        descriptionHelper.description = baseDescription + " " + announcement;
      }
    }

    ChartSupport.onDescriptionUpdated(descriptionHelper.chart);
    ChartAccessibilityHelper boundsHelper = this.owner;
    // For a 300 by 200 chart at window position (10, 50), boundsInParent is (0, 0, 300, 200) and
    // boundsInScreen is (10, 50, 310, 250).
    boundsHelper.boundsInParent.set(0, 0, boundsHelper.chart.getWidth(), boundsHelper.chart.getHeight());
    int[] location = new int[2];
    boundsHelper.chart.getLocationInWindow(location);
    boundsHelper.boundsInScreen.set(boundsHelper.boundsInParent);
    boundsHelper.boundsInScreen.offset(location[0], location[1]);
  }
}
