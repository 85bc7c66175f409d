/*
 * Groups a departure batch loader, the app context and an executor with a busy flag;
 * StationTimetableCallback clears the flag once it has delivered merged results or the fallback.
 */
package com.google.android.apps.gmm.directions.commute.fetch;

import com.google.android.apps.gmm.directions.api.DepartureBatchLoader;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public class CommuteRequestState {
  public boolean busy = false;

  public final DepartureBatchLoader request;
  public final CommuteAppContext appContext;
  public final Executor executor;

  @f.b.a_2
  public CommuteRequestState(DepartureBatchLoader task, CommuteAppContext appContext,
      cg executor) {
    this.request = task;
    this.appContext = appContext;
    this.executor = executor;
  }
}
