/*
 * Runnable that defers one NavigationLogger.sendClearcutEvent call with a stored ApiClient, so the
 * send happens on whichever thread runs it.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;

final class ClearcutSendTask implements Runnable
{
  private final NavigationLogger logger;
  private final int eventCode;
  private final ApiClient clearcutEvent;
  
  @Override
  public final void run()
  {
    this.logger.sendClearcutEvent(this.clearcutEvent);
  }
  
  ClearcutSendTask(NavigationLogger logger, int eventCode, ApiClient event)
  {
    this.logger = logger;
    this.eventCode = eventCode;
    this.clearcutEvent = event;
  }
}
