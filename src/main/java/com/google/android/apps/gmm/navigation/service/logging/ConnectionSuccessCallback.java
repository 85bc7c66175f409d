/*
 * Connection-failure listener bound to one log session. When the connection fails and the session
 * is still the logger's current one, it passes false to sessionFuture via b. This is the
 * counterpart to ConnectionStatusCallback passing true. Failures for an older session are ignored.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.libraries.gcoreclient.common.ConnectionError;
import com.google.android.libraries.gcoreclient.common.api.FailureListener;

final class ConnectionSuccessCallback
  implements FailureListener
{
  private final NavigationLogger logger;
  private final NavigationLogSession session;
  
  ConnectionSuccessCallback(NavigationLogger logger, NavigationLogSession logSession)
  {
    this.logger = logger;
    this.session = logSession;
  }
  
  @Override
  public final void onConnectionFailed(ConnectionError connectionError)
  {
    // The session id check prevents a late failure from completing the future that belongs to a
    // newer session.
    if (this.session.sessionId != this.logger.sessionId)
    {
      this.logger.hashCode();
      return;
    }
    this.logger.hashCode();
    connectionError.getErrorCode();
    com.google.common.util.a.d_2 bool = logger.sessionFuture;
      // Reaching this point for the current session without a sessionFuture throws
      // NullPointerException.
      if (bool == null) {
          throw new NullPointerException();
      }
      bool.b(Boolean.valueOf(false));
  }
}
