/*
 * Continues session start-up once a connection result arrives. For the current session, a null or
 * false result starts the session with logging off. A true result instead fetches base and account
 * consent, passes both futures through en.a into a new aq stored as settingsFuture, and registers
 * a bl wrapping a SessionCheckCallback with the logger's executor. Results for an older session
 * are dropped.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.util.a.aq;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import javax.annotation.Nullable;

final class SessionStartCallback
  implements bj
{
  private final NavigationLogger logger;
  private final NavigationLogSession session;
  private final Account account;
  
  SessionStartCallback(NavigationLogger logger, NavigationLogSession logSession, Account account)
  {
    this.logger = logger;
    this.session = logSession;
    this.account = account;
  }
  
  @Override
  public final void a(Throwable exception)
  {
    // A failure only reads the message; the session is neither started nor marked as failed here.
    logger.hashCode();
    exception.getMessage();
  }
  
  @Override
  public final void a_(@Nullable Object result)
  {
    Boolean connectionSucceeded = (Boolean) result;
    ThreadType.NAVIGATION_INTERNAL.checkOnThread(true);
    if (this.session.sessionId != this.logger.sessionId)
    {
      logger.hashCode();
    }
    else if ((connectionSucceeded == null) || (!connectionSucceeded.booleanValue()))
    {
      // A null result is treated like a failed connection, so the session still starts, but
      // without logging.
      logger.startSession(false, this.account, this.session);
    }
    else
    {
      NavigationLogger logger = this.logger;
      Account account = this.account;
      NavigationLogSession session = this.session;
      ThreadType.NAVIGATION_INTERNAL.checkOnThread(true);
      // settingsFuture must be unset when consent fetching begins. A second start on the same
      // logger throws IllegalStateException rather than replacing the pending future.
      if (logger.settingsFuture != null) {
        throw new IllegalStateException();
      }
      // Base consent is fetched first and takes the first array slot, with account consent second.
      cc baseConsentFuture = logger.fetchBaseConsent(session);
      cc accountConsentFuture = logger.fetchAccountConsent(account, session);
      cc[] consentFutures = { baseConsentFuture, accountConsentFuture };
      logger.settingsFuture = new aq<>(en.a(consentFutures), true);
      cc settingsFuture = logger.settingsFuture;
      SessionCheckCallback sessionCheckCallback = new SessionCheckCallback(logger, session, account);
      cg executor = logger.executor;
      settingsFuture.a(new bl<>(settingsFuture, sessionCheckCallback), executor);
    }
  }
}
