/*
 * Function that ignores its input, logs the coded event y.cE through the manager's event logger
 * with no extra data, and returns null, so whatever a chain passed in is dropped.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.a.ao;
import com.google.common.logging.y;

/** A function that logs an event and returns null. */
public final class LogEventNoResultFunction implements ao {

  private final PlanSharingManager manager;

  public LogEventNoResultFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    manager.eventLogger.logCodedEvent(y.cE, null);
    return null;
  }
}
