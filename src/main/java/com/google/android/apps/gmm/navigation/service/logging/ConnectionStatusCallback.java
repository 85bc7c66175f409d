/*
 * Connection callback bound to one log session. When the client connects and that session is still
 * the logger's current one, it passes true to the logger's sessionFuture via b. Callbacks for an
 * older session are dropped.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.libraries.gcoreclient.common.api.ConnectionCallbacks;

final class ConnectionStatusCallback
  implements ConnectionCallbacks
{
  private final NavigationLogger logger;
  private final NavigationLogSession session;
  
  ConnectionStatusCallback(NavigationLogger logger, NavigationLogSession logSession)
  {
    this.logger = logger;
    this.session = logSession;
  }
  
  @Override
  public final void onConnected()
  {
    // The ids differ once the logger has moved on to a newer session, so a late callback must not
    // touch the newer session's future.
    if (this.session.sessionId != this.logger.sessionId)
    {
      logger.hashCode();
      return;
    }

    logger.hashCode();
    com.google.common.util.a.d_2 bool = this.logger.sessionFuture;
    if (bool != null) {
      bool.b(Boolean.valueOf(true));
    }
    else {
      // onConnected requires sessionFuture to be set for the current session; without it, this
      // throws NullPointerException.
      throw new NullPointerException();
    }
  }
  
  @Override
  public final void onConnectionSuspended(int cause)
  {
    // Suspension records nothing and leaves sessionFuture untouched.
    logger.hashCode();
  }
}
