/*
 * Creates a PlanCard from an aq code, a PlanningItem, a map of cs values keyed by String, and
 * editable and pinned flags.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.common.logging.aq;
import com.google.maps.entity.cs;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;

import java.util.Map;

/** Factory for plan item. */
public interface PlanFactory {
  PlanCard create(aq code, PlanningItem plan, Map<String, cs> details,
            boolean isEditable, boolean isPinned);
}
