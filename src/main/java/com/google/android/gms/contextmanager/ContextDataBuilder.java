/*
 * Builds an sw record for a new context datum: the constructor sets a random UUID as field a, the
 * type id as d, the constant 1 in c and e, and an sy with the current time in a and b and 0 in c.
 * setPayload adds encoded bytes into proto.g and returns the builder for chaining.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.sw;
import com.google.android.gms.internal.sx;
import com.google.android.gms.internal.sy;
import com.google.android.gms.internal.zb;
import com.google.android.gms.internal.zc;

import java.io.IOException;
import java.util.UUID;

public final class ContextDataBuilder {
  public final sw proto = new sw();

  public ContextDataBuilder(int typeId) {
    this.proto.a = UUID.randomUUID().toString();
    this.proto.c = 1;
    this.proto.d = typeId;
    this.proto.e = 1;
    // A single clock reading fills both sy fields, so the two values are equal.
    long currentTimeMillis = System.currentTimeMillis();
    sy timestamps = new sy();
    timestamps.a = currentTimeMillis;
    timestamps.b = currentTimeMillis;
    timestamps.c = 0;
    this.proto.b = timestamps;
  }

  public final ContextDataBuilder setPayload(byte[] payload) {
    if (payload == null) {
      throw new NullPointerException("null reference");
    }
    // proto.g is created on the first call; later calls reuse the same object.
    if (this.proto.g == null) {
      this.proto.g = new sx();
    }

    // Encodes a tag, the length and the payload bytes, then merges them into proto.g.
    int bytesPayloadSize = zc.b(-895259248) + (zc.b(payload.length) + payload.length);
    byte[] bytesPayload = new byte[bytesPayloadSize];

    zc out = new zc(bytesPayload, 0, bytesPayload.length);
    try {
      out.a(1498705330);
      out.a(payload.length);
      out.a(payload);
      this.proto.g.a(new zb(bytesPayload, 0, bytesPayload.length));
    } catch (IOException e) {
      // This should never happen.
    }
    return this;
  }
}
