package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.maps.entity.at;

/** Factory for building plan summary views. */
public interface PlanSummaryFactory {
  /**
   * Each call builds one summary from a single at value, so callers need one call per step.
   */
  PlanSummaryView create(at step);
}
