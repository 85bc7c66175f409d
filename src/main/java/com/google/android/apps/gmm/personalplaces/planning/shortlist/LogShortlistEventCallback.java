/*
 * Result callback that ignores the result value and logs the coded event y.cz through the
 * manager's event logger each time onResult runs.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.logging.y;

/** A result callback that logs an event when invoked. */
final class LogShortlistEventCallback implements ResultCallback {

  private final PlanSharingManager manager;

  LogShortlistEventCallback(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public void onResult(Object result) {
    manager.eventLogger.logCodedEvent(y.cz, null);
  }
}
