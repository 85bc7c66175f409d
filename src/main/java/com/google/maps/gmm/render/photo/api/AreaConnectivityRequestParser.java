/*
 * Turns a byte array into an AreaConnectivityRequest through bk.a and the message's own a(int,
 * Object) gate, and turns every failure into a null result.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.ew;

final class AreaConnectivityRequestParser {
  // Returns null for missing, malformed or uninitialized data.
  public static AreaConnectivityRequest parseFrom(byte[]
      data) {
    try {
      if (data == null || data.length == 0) {
        return null;
      }
      AreaConnectivityRequest parsedMessage =
          (AreaConnectivityRequest) bk.a(AreaConnectivityRequest.DEFAULT_INSTANCE,
              data);
      if (parsedMessage != null) {
        boolean initialized = Boolean.TRUE;
        // The byte from a(1, null) picks the check: 1 returns the message as parsed, and 0 throws
        // cf, which the catch below turns into null.
        byte b = ((Byte) parsedMessage.a(1, null)).byteValue();
        switch (b) {
          case 1:
            break;
          case 0:
            throw new cf(new ew().getMessage());
          default:
            // Any other byte uses the boolean from the ds chain: it is passed back through a(2,
            // ...) as the message or null, and false then throws.
            boolean isInitialized = ds.a.a(parsedMessage.getClass()).d(parsedMessage);
            if (initialized) {
              parsedMessage.a(2, isInitialized ? parsedMessage : null);
            }
            if (!isInitialized) {
              throw new cf(new ew().getMessage());
            }
            break;
        }
      }
      return parsedMessage;
    } catch (Throwable t) {
      return null;
    }
  }
}
