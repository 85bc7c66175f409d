/*
 * Starts a survey for the selected account, passing the delay to the injected
 * LocationSurveyScheduler, when the account has both a non-empty id and a non-empty account name.
 * Otherwise it records CODE_25 under SURVEY_SCHEDULE_ERRORS.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.accounts.Account;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.timeline.api.LocationSurveyScheduler;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.common.base.Strings;

import dagger.Lazy;

import javax.inject.Inject;

import org.b.a.u;

public final class SurveyTrigger implements TimelineConfig {
  private final Lazy<AccountManager2> loginProvider;
  private final Lazy<AnalyticsLogger> clearcutProvider;
  private final LocationSurveyScheduler surveyScheduler;

  @Inject
  public SurveyTrigger(Lazy<AccountManager2> loginProvider,
                       Lazy<AnalyticsLogger> clearcutProvider,
                       LocationSurveyScheduler surveyScheduler) {
    this.loginProvider = loginProvider;
    this.clearcutProvider = clearcutProvider;
    this.surveyScheduler = surveyScheduler;
  }

  @Override
  public final void schedule(u delay) {
    AccountId accountInfo = loginProvider.get().getSelectedAccount();
    // No selected account, an empty id or an empty account name all fall through to the CODE_25
    // counter. A null id or a null Account throws UnsupportedOperationException instead of being
    // counted.
    if (accountInfo != null) {
      String id = accountInfo.id;
      if (id == null) {
        throw new UnsupportedOperationException();
      }
      if (!Strings.isNullOrEmpty(id)) {
        Account account = accountInfo.account;
        if (account == null) {
          throw new UnsupportedOperationException();
        }
        if (!Strings.isNullOrEmpty(account.name)) {
          // The scheduling result is not used here, and scheduleSurvey records its own attempt and
          // error counters.
          surveyScheduler.scheduleSurvey(accountInfo, delay);
          return;
        }
      }
    }
    ClearcutCounter counter =
        (ClearcutCounter) clearcutProvider.get().getMetric(ClearcutEventCode.SURVEY_SCHEDULE_ERRORS);
    int code = CodeTableOne.toIndex(CodeTableOne.CODE_25);
    com.google.android.gms.clearcut.i_2 logger = counter.counter;
    // A null logger skips the record without failing.
    if (logger != null) {
      logger.a(code, 1L);
    }
  }
}
