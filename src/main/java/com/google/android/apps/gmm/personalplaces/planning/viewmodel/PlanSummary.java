/*
 * Adds a title, a description and a dk chosen by a CharSequence key to PlanSummaryView;
 * PlanCardFactory returns this type.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.dk;

/** Generic PlanSummary. */
public interface PlanSummary extends PlanSummaryView {

  String getTitle();

  String getDescription();

  dk getViewFor(CharSequence what);
}
