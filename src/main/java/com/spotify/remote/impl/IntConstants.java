/*
 * Names message codes 1 to 4. ServiceMessageHandler matches 1 and 2 as connect and payload, and
 * dispose stores MESSAGE_PING as the state.
 */
package com.spotify.remote.impl;

public final class IntConstants {
  public static final int MESSAGE_CONNECT;
  public static final int MESSAGE_PAYLOAD;
  public static final int MESSAGE_DISCONNECT;
  public static final int MESSAGE_PING;

  static {
    MESSAGE_CONNECT = 1;
    MESSAGE_PAYLOAD = 2;
    MESSAGE_DISCONNECT = 3;
    MESSAGE_PING = 4;
    int[] values = {1, 2, 3, 4};
  }

}
