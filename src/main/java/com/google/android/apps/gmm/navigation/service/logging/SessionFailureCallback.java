/*
 * Watches the same two consent results for a session id. If that id is still the logger's current
 * session and the results are not two non-null trues, it calls handleSessionError(true).
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

import java.util.List;

import javax.annotation.Nullable;

public final class SessionFailureCallback
  implements bj
{
  private final NavigationLogger logger;
  private final int sessionId;
  
  public SessionFailureCallback(NavigationLogger logger, int sessionId)
  {
    this.logger = logger;
    this.sessionId = sessionId;
  }
  
  @Override
  public final void a_(@Nullable Object result)
  {
    boolean success = true;
    List<Boolean> results = (List) result;
    ThreadType.NAVIGATION_INTERNAL.checkOnThread(true);
    if (this.sessionId != this.logger.sessionId)
    {
      logger.hashCode();
      return;
    }
    // This is the inverse of SessionCheckCallback's test: a null list, a size other than 2, or any
    // null or false entry counts as failure.
    if ((results == null) || (results.size() != 2) || (results.get(0) == null) || (results.get(1) == null) || (!results.get(0)) || (!results.get(1))) {
        success = false;
    }
    if (!success) {
      this.logger.handleSessionError(true);
    }
  }
  
  /**
   * Exceptions from the watched future are dropped without logging or error handling.
   */
  @Override
  public final void a(Throwable exception) {}
}
