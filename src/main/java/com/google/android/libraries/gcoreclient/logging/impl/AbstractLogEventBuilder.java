/*
 * Shared base for log event builders. It wraps a com.google.android.gms.clearcut.c_2 made from a
 * logger plus either raw bytes or a payload supplier, and implements the account and source
 * setters and client-based logging against that one object. Subclasses add the payload setter and
 * the plain log call.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.gms.common.api.t;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.result.ApiClientWrapper;
import com.google.android.libraries.gcoreclient.common.api.result.PendingResultHandle;
import com.google.android.libraries.gcoreclient.logging.LogEventBuilder;

abstract class AbstractLogEventBuilder implements LogEventBuilder {

  /**
   * Created once in the constructor; each setter writes into this same instance, so settings
   * accumulate until a log call.
   */
  public final com.google.android.gms.clearcut.c_2 builder;

  AbstractLogEventBuilder(com.google.android.gms.clearcut.b_2 logger, byte[] data) {
    builder = new com.google.android.gms.clearcut.c_2(logger, data);
  }

  AbstractLogEventBuilder(com.google.android.gms.clearcut.b_2 logger,
      com.google.android.gms.clearcut.e_2 payloadSupplier) {
    builder = new com.google.android.gms.clearcut.c_2(logger, payloadSupplier);
  }

  @Override
  public LogEventBuilder setAccountName(String accountName) {
    com.google.android.gms.clearcut.c_2 eventBuilder = builder;
    // When the static b_2.g check on the builder's g field is true, the name is rejected and
    // nothing changes; otherwise the name replaces field b, null included.
    if (com.google.android.gms.clearcut.b_2.g(eventBuilder.g)) {
      throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
    } else {
      eventBuilder.b = accountName;
    }
    return this;
  }

  @Override
  public LogEventBuilder setLogSource(int source) {
    // Writes the source into the nested field f.d; a later call overwrites the earlier value.
    builder.f.d = source;
    return this;
  }

  @Override
  public ConnectionHandle<Result> logWithClient(ApiClient client) {
    // The client is not otherwise used for logging.
    com.google.android.gms.clearcut.c_2 eventBuilder = builder;
    ((ApiClientWrapper) client).unwrap();
    t future = eventBuilder.a();
    // The pending result from a() is wrapped so that its Status comes back through the shared
    // statusConverter.
    return new PendingResultHandle<>(future, ClearcutLogEventFactory.statusConverter);
  }

}
