/*
 * Receives raw bytes arriving from the peer.
 */
package com.spotify.protocol.wamp;

public interface Transport {

  void receive(byte[] data);
}
