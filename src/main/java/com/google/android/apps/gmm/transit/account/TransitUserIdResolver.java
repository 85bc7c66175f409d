/*
 * Finds the selected account's name and hands it to the API client helper, logging each outcome
 * through TransitLogger. If no account name is available, it first calls signOut on the lazily
 * obtained account manager, waits a bounded time for that to finish, and reads the selected
 * account again. An execution failure, an interruption or a timeout during that wait is logged and
 * leaves the name null. The method finally either sets the name and logs that it was found, or
 * logs that it is missing.
 */
package com.google.android.apps.gmm.transit.account;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.TransitEventCodes;
import com.google.android.apps.gmm.transit.TransitLogger;
import com.google.au.proto.BackoffSettings;
import com.google.au.proto.ClientSettings;
import com.google.common.util.a.cc;

import dagger.Lazy;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TransitUserIdResolver
{
  public static void resolveAccountName(GoogleApiClientHelper paramGoogleApiClientHelper, Lazy<AccountManager2> paramLazy, ServerParameters paramServerParameters, TransitLogger paramTransitLogger)
  {
    String str = AccountId.getAccountName(paramLazy.get().getSelectedAccount());
    // The second lookup happens only when the first one returned null.
    if (str == null) {
      try
      {
        cc<Void> localcc = paramLazy.get().signOut();
        ClientSettings localClientSettings = paramServerParameters.getNotificationsParameters().clientSettings;
        // Missing client or backoff settings fall back to the proto default instances, so the
        // chain of reads never meets null.
        BackoffSettings localBackoffSettings = (localClientSettings == null ? ClientSettings.DEFAULT_INSTANCE : localClientSettings).backoffSettings;
        // Blocks the calling thread. The maxRetries value is used as the wait limit in seconds, so
        // a value of 5 allows five seconds before a TimeoutException.
        localcc.get((localBackoffSettings == null ? BackoffSettings.DEFAULT_INSTANCE : localBackoffSettings).maxRetries, TimeUnit.SECONDS);
        str = AccountId.getAccountName(paramLazy.get().getSelectedAccount());
      }
      catch (ExecutionException localExecutionException)
      {
        paramTransitLogger.logEvent(TransitEventCodes.ACCOUNT_LOAD_FAILED);
      }
      catch (InterruptedException localInterruptedException)
      {
        paramTransitLogger.logEvent(TransitEventCodes.ACCOUNT_LOAD_INTERRUPTED);
      }
      catch (TimeoutException localTimeoutException)
      {
        paramTransitLogger.logEvent(TransitEventCodes.ACCOUNT_LOAD_TIMED_OUT);
      }
    }
    // A name from either lookup counts here; only a non-null name reaches the client helper.
    if (str != null) {
      paramGoogleApiClientHelper.setAccountName(str);
      paramTransitLogger.logEvent(TransitEventCodes.ACCOUNT_NAME_FOUND);
    } else {
      paramTransitLogger.logEvent(TransitEventCodes.ACCOUNT_NAME_MISSING);
    }
  }
}
