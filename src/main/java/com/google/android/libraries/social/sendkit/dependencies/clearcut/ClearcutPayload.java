/*
 * Exposes a byte array through f_2's a(); the array is stored and returned by reference, never
 * copied.
 */
package com.google.android.libraries.social.sendkit.dependencies.clearcut;

import com.google.android.libraries.gcoreclient.logging.f_2;

final class ClearcutPayload implements f_2 {

  private final byte[] payload;

  @Override
  public final byte[] a() {
    return payload;
  }

  ClearcutPayload(byte[] payload) {
    this.payload = payload;
  }
}
