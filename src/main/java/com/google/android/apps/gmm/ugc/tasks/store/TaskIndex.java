/*
 * Holds task sequences in a two-level map, keyed first by q and then by feature id. The map starts
 * empty and is exposed directly for others to fill.
 */
package com.google.android.apps.gmm.ugc.tasks.store;

import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;

import java.util.HashMap;
import java.util.Map;

/**
 * Task sequences grouped by key and feature id.
 */
public final class TaskIndex {

  public final Map<q, Map<FeatureId, TaskSequence>> tasksByKey;

  @f.b.a_2
  public TaskIndex() {
    tasksByKey = new HashMap<q, Map<FeatureId, TaskSequence>>();
  }

}
