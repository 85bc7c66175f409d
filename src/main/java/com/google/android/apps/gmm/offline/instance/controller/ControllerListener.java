/*
 * Condition listener that calls its controller's refresh on every change, directly on the
 * notifying thread; refresh itself checks whether accounts are ready before doing any work.
 */
package com.google.android.apps.gmm.offline.instance.controller;

import com.google.android.libraries.reactive.observable.Condition;
import com.google.android.libraries.reactive.observable.ConditionListener;

public final class ControllerListener implements ConditionListener {

  private final OfflineInstanceController controller;

  @Override
  public final void onChanged(Condition condition) {
    this.controller.refresh();
  }

  public ControllerListener(OfflineInstanceController controller) {
    this.controller = controller;
  }

}
