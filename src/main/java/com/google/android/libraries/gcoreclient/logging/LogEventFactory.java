/*
 * Starts a LogEventBuilder from either a payload supplier or fixed payload bytes.
 */
package com.google.android.libraries.gcoreclient.logging;

public interface LogEventFactory {
  LogEventBuilder withPayloadSupplier(PayloadSupplier payloadSupplier);

  LogEventBuilder withPayload(byte[] payload);
}
