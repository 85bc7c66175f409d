/*
 * Returns a PlanSummary, not a PlanCard, built from a String callback, a color, a position, an
 * item id and a plan id.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/** Factory for building plan cards. */
public interface PlanCardFactory {
  PlanSummary create(ResultCallback<String> expanded, int color,
            int position, String itemId, String planId);
}
