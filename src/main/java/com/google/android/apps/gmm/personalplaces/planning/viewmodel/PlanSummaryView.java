/*
 * Exposes a plan's name, time, location and note, start and end logging parameters and matching
 * start and end dk values; PlanSummaryFactory builds one from an at step.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

/** Summary of a plan. */
public interface PlanSummaryView extends di {

  ck SUMMARY_SPEC = new ck();

  String getName();

  String getTime();

  String getLocation();

  @f.a.a_2
  String getNote();

  Ue3LoggingParams getStart();

  Ue3LoggingParams getEnd();

  dk getStartView();

  dk getEndView();
}
