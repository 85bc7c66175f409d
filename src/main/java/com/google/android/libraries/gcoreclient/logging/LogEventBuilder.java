/*
 * Fluent builder for one log event: each setter returns the builder so calls chain, and log or
 * logWithClient sends the event and returns a ConnectionHandle for the pending Result; the account
 * name may be null.
 */
package com.google.android.libraries.gcoreclient.logging;

import annotation.nullness.Nullable;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;

public interface LogEventBuilder {
  LogEventBuilder setPayloadSupplier(PayloadSupplier payloadSupplier);

  LogEventBuilder setAccountName(@Nullable String accountName);

  LogEventBuilder setLogSource(int source);

  ConnectionHandle<Result> log();

  ConnectionHandle<Result> logWithClient(ApiClient apiClient);
}
