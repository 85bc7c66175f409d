/*
 * Destination for raw byte payloads; ClearcutSink forwards them to a logger.
 */
package com.google.android.libraries.social.sendkit.dependencies.clearcut;

public interface PayloadSink {
  void send(byte[] payload);
}
