/*
 * Adapts a PayloadSupplier to the clearcut e_2 interface by forwarding each a() call to getBytes,
 * so the bytes are fetched at call time.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.PayloadSupplier;

final class ClearcutPayloadAdapter implements com.google.android.gms.clearcut.e_2 {

  private final PayloadSupplier payloadSupplier;

  ClearcutPayloadAdapter(PayloadSupplier payloadSupplier) {
    this.payloadSupplier = payloadSupplier;
  }

  @Override public final byte[] a() {
    return this.payloadSupplier.getBytes();
  }
}
