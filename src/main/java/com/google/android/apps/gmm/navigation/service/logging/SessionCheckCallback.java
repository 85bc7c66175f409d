/*
 * Callback for a session's combined consent check. On success, if the session is still current, it
 * reduces the two consent results to one flag, stores it as the logger's loggingEnabled and starts
 * the session with it. On failure, it logs the exception.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

import java.util.List;

import javax.annotation.Nullable;

final class SessionCheckCallback
  implements bj
{
  private final NavigationLogger logger;
  private final NavigationLogSession session;
  private final Account account;
  
  SessionCheckCallback(NavigationLogger logger, NavigationLogSession session, Account account)
  {
    this.logger = logger;
    this.session = session;
    this.account = account;
  }
  
  @Override
  public final void a(Throwable exception)
  {
    int sessionId = this.session.sessionId;
    String message = exception.getMessage();
    // String.valueOf turns a null message into "null", so the length is always defined. The extra
    // 54 covers the 43 fixed characters plus up to 11 for the session id.
    int length = String.valueOf(message).length();
    StringBuilder s = new StringBuilder(length + 54).append("NAVLOG: Session ").append(sessionId).append(" cancelled with exception: ").append(message);
    Logger.logException(exception);
  }
  
  @Override
  public final void a_(@Nullable Object result)
  {
    List<Boolean> results = (List) result;
    // Performs the same thread check as SessionStartCallback and SessionFailureCallback.
    ThreadType.NAVIGATION_INTERNAL.checkOnThread(true);
    if (this.session.sessionId != this.logger.sessionId)
    {
      logger.hashCode();
      return;
    }
    boolean allGranted;
    // Exactly two non-null true entries are required: [true, true] enables logging, while [true,
    // false], [true, null], a null list or a three-entry list disables it.
    if ((results != null) && (results.size() == 2) && (results.get(0) != null) && (results.get(1) != null) && (results.get(0)) && (results.get(1)))
    {
        allGranted = true;
    }
    else
    {
        allGranted = false;
    }
    this.logger.loggingEnabled = allGranted;
    NavigationLogger navigationLogger = this.logger;
    Account sessionAccount = this.account;
    NavigationLogSession logSession = this.session;
    boolean enabled = allGranted;

    // Stale sessions return earlier, so only the logger's current session reaches startSession.
    navigationLogger.startSession(enabled, sessionAccount, logSession);
  }
}
