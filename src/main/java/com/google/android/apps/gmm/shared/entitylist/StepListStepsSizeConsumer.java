/*
 * Callback that casts its argument to GmmStepList and reads the size of its steps list; there is
 * no default, so a null argument throws NullPointerException.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.GmmStepList;

final class StepListStepsSizeConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new StepListStepsSizeConsumer();

  @Override
  public final void onResult(Object obj) {
    // Reads the list size; the result is discarded.
    ((GmmStepList) obj).steps.size();
  }

  private StepListStepsSizeConsumer() {}
}
