/*
 * Concrete builder over the shared base. It adds a payload-supplier setter and a log call that
 * submits the event without needing an ApiClient.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.gms.common.api.t;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.result.PendingResultHandle;
import com.google.android.libraries.gcoreclient.logging.LogEventBuilder;
import com.google.android.libraries.gcoreclient.logging.PayloadSupplier;

public final class ClearcutLogEventBuilder extends AbstractLogEventBuilder {

  ClearcutLogEventBuilder(com.google.android.gms.clearcut.b_2 logger, byte[] data) {
    super(logger, data);
  }

  ClearcutLogEventBuilder(com.google.android.gms.clearcut.b_2 logger,
      com.google.android.gms.clearcut.e_2 payloadSupplier) {
    super(logger, payloadSupplier);
  }

  @Override
  public final LogEventBuilder setPayloadSupplier(PayloadSupplier payloadSupplier) {
    // Replaces whatever payload was given at construction, bytes or supplier; the adapter calls
    // getBytes only when its own a() is invoked.
    builder.d = new PayloadSupplierAdapter(payloadSupplier);
    return this;
  }

  @Override
  public final ConnectionHandle<Result> log() {
    // Same submission and Status conversion as logWithClient in the base class, without the client
    // cast.
    t future = builder.a();
    return new PendingResultHandle<>(future, ClearcutLogEventFactory.statusConverter);
  }
}
