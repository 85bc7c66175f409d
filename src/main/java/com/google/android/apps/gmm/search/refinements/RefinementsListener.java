/*
 * Callbacks that RefinementsController forwards: a new pivot index, an updated refinement state
 * with its event code and optional string, and a clear request.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.common.logging.EventCode;

/** Interface for interactions on {@link RefinementsController}. */
public interface RefinementsListener {

  void onIndexChanged(int index);

  void onRefinementChanged(
      RefinementsModel state,
      EventCode eventCode,
      @f.a.a_2 String str);

  void onClear();
}
