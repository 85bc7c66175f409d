/*
 * Wraps each payload in ClearcutPayload for the d_2 logger; when the logger is null, as
 * ClearcutSinkFactory gives on failure, payloads are dropped.
 */
package com.google.android.libraries.social.sendkit.dependencies.clearcut;

import com.google.android.libraries.gcoreclient.logging.d_2;

public final class ClearcutSink implements PayloadSink {

  private final d_2 logger;

  public ClearcutSink(d_2 logger) {
    this.logger = logger;
  }

  @Override
  public final void send(byte[] payload) {
    if (logger != null) {
      logger.a(new ClearcutPayload(payload)).a();
    }
  }
}
