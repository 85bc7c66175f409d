/*
 * Builds a PlanningEditor for a PlanningItem, also passing a Runnable parameter named live.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;

/** Factory for building plan editor. */
public interface PlanningEditorFactory {
  PlanningEditor create(PlanningItem plan, Runnable live);
}
