/*
 * Owns one clearcut b_2 logger built from the context, log source and upload account, and hands it
 * to every ClearcutLogEventBuilder it creates, so all events from one factory share it. It also
 * holds the converter that builders use to turn pending Status results into this library's Result.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.result.ResultConverter;
import com.google.android.libraries.gcoreclient.logging.LogEventBuilder;
import com.google.android.libraries.gcoreclient.logging.LogEventFactory;
import com.google.android.libraries.gcoreclient.logging.PayloadSupplier;

class ClearcutLogEventFactory implements LogEventFactory {

  private final com.google.android.gms.clearcut.b_2 logger;

  ClearcutLogEventFactory(Context context, String logSource, String uploadAccountName) {
    logger = new com.google.android.gms.clearcut.b_2(context, logSource, uploadAccountName);
  }

  @Override
  public LogEventBuilder withPayloadSupplier(PayloadSupplier payloadSupplier) {
    // Wraps the supplier in ClearcutPayloadAdapter, whereas the builder's setPayloadSupplier uses
    // PayloadSupplierAdapter; both only forward getBytes.
    return new ClearcutLogEventBuilder(logger, new ClearcutPayloadAdapter(payloadSupplier));
  }

  @Override
  public final LogEventBuilder withPayload(byte[] payload) {
    return new ClearcutLogEventBuilder(logger, payload);
  }

  /**
   * One shared StatusResultConverter, used by both log paths in the builders.
   */
  public static final ResultConverter<Result, Status> statusConverter = new StatusResultConverter();
}
