/*
 * One scheduled fetch of client parameters, created and cancelled by
 * ParameterUpdater.scheduleUpdate. Unless cancelled, it reads the current parameters through the
 * updater's supplier, sets the shared RPC request context to its account and starts a fetch timer.
 * It then builds the request and sends it, keeping the call so it can be cancelled. The response
 * goes to UpdateResponseHandler with a ResponseCallback wrapping this task.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.common.base.Supplier;
import com.google.protos.maps.params.ClientParametersRequest;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Updates the server-provided parameters.
 */
final class ParameterUpdateTask implements Runnable {
  public final ParameterUpdater updater;

  /**
   * Set when this task has been replaced by another one; a cancelled task does nothing.
   */
  public volatile boolean cancelled;

  /** Used for canceling in-flight requests. */
  public volatile RpcCall pendingRequest;

  @Nullable public final AccountId account;
  public final Locale locale;
  public final String reason;
  public final boolean immediate;

  ParameterUpdateTask(ParameterUpdater updater, AccountId account, Locale locale,
      String reason, boolean immediate) {
    this.updater = updater;
    this.cancelled = false;
    this.account = account;
    this.locale = locale;
    this.reason = reason;
    this.immediate = immediate;
  }

  @Override
  public final void run() {
    // A task cancelled before it runs sends nothing; cancellation after this check relies on
    // cancelling pendingRequest.
    if (!cancelled) {
      Supplier<ServerParameters> parametersSupplier;
      // configFuture must be set before any update runs, since a null supplier makes the get below
      // throw NullPointerException.
      synchronized (updater.stateLock) {
        parametersSupplier = updater.configFuture;
      }
      ServerParameters oldParameters = parametersSupplier.get();
      AccountId.getAccountName(account);
      locale.toString();
      ParameterSettings settings = updater.settings;
      AccountId requestAccount = account;
      Locale requestLocale = locale;
      ResponseCallback responseCallback = new ResponseCallback(this);
      // The account is set on the shared request context before the send below.
      settings.rpcProvider.get().getRequestContext().account = requestAccount;
      ClearcutTimingSession timing = ((ClearcutTimingTask) settings.analyticsProvider.get()
          .getMetric(PlatformStats.clientParametersFetchTime)).start();
      ClientParametersRequest request = new ParameterRequestBuilder(settings.context,
          settings.preferences, settings.localizerProvider, settings.pseudonymousIdProvider)
          .buildRequest(oldParameters, requestAccount, requestLocale);
      // Kept in a volatile field so scheduleUpdate on another thread sees the call and can cancel
      // it.
      pendingRequest = settings.rpcProvider.get().getService().send(request,
          new UpdateResponseHandler(settings, timing, oldParameters, responseCallback,
              requestLocale),
          ThreadType.BACKGROUND_THREADPOOL);
    }
  }

}
