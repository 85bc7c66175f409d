/*
 * Same forwarding adapter as ClearcutPayloadAdapter: each a() call returns the wrapped supplier's
 * getBytes result, and ClearcutLogEventBuilder.setPayloadSupplier uses it.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.PayloadSupplier;

final class PayloadSupplierAdapter implements com.google.android.gms.clearcut.e_2 {

  private final PayloadSupplier payloadSupplier;

  PayloadSupplierAdapter(PayloadSupplier payloadSupplier) {
    this.payloadSupplier = payloadSupplier;
  }

  @Override
  public final byte[] a() {
    return payloadSupplier.getBytes();
  }
}
