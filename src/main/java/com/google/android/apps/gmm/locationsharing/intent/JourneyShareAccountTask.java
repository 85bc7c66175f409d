/*
 * Resolves the account that started a journey share and passes the picker result on to the UI
 * thread. JourneyShareResultHandler builds this task at the end of onResult and runs it on the
 * background pool. run looks the account up again by the handler's stored name. Only when that
 * lookup succeeds does it queue a JourneyShareResultTask on the UI thread, passing on the session,
 * result code, intent, loggers, updater and activity along with the resolved account.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.route.JourneySession;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

final class JourneyShareAccountTask implements Runnable {
  /**
   * Read only for its accountName; no other state of the handler is used here.
   */
  private final JourneyShareResultHandler handler;
  private final AccountManager2 accountManager;
  private final ExecutorProvider executor;
  private final JourneySession session;
  private final int resultCode;
  private final EventLogger eventLogger;
  private final Intent intent;
  private final Clock clock;
  private final AnalyticsLogger metrics;
  private final ShareUpdater callback;
  private final Activity activity;

  @Override
  public final void run() {
    // A null result means the account has gone since the picker opened. In that case the result
    // task is never queued, so neither its confirm nor its cancel handling runs.
    AccountId gmmAccount = this.accountManager.getAccount(this.handler.accountName);
    if (gmmAccount == null) {
      Logger.logMessage("Gmm account was lost after returning from journey sharing people picker.");
    } else {
      this.executor.execute(new JourneyShareResultTask(this.session, this.resultCode, this.eventLogger, this.intent, this.clock, this.metrics, this.callback, gmmAccount, this.activity), ThreadType.UI_THREAD);
    }
  }

  JourneyShareAccountTask(JourneyShareResultHandler handler, AccountManager2 accountManager, ExecutorProvider executor, JourneySession session, int resultCode, EventLogger eventLogger, Intent intent, Clock clock, AnalyticsLogger metrics, ShareUpdater callback, Activity activity) {
    this.handler = handler;
    this.accountManager = accountManager;
    this.executor = executor;
    this.session = session;
    this.resultCode = resultCode;
    this.eventLogger = eventLogger;
    this.intent = intent;
    this.clock = clock;
    this.metrics = metrics;
    this.callback = callback;
    this.activity = activity;
  }
}
