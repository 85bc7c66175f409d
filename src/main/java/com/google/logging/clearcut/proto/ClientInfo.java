/*
 * Message class whose a(int, Object) dispatcher answers numbered requests. 1 returns byte 1, 2
 * returns null, 3 a du from the default instance with EventSource's verifier, 4 a new ClientInfo,
 * 5 a new builder, 6 the default instance and 7 the parser; other numbers throw
 * UnsupportedOperationException.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientInfo extends bk<ClientInfo, ClientInfoBuilder> implements dh {
  private static volatile dp<ClientInfo> parser;
  public static final ClientInfo defaultInstance = new ClientInfo();

  public int bitField;
  public int clientType;
  public int clientVersion;

  private ClientInfo() {}

  static {
    // Puts the default instance into bk.ag_2, keyed by this class, as the class loads.
    bk.ag_2.put(ClientInfo.class, defaultInstance);
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "",
            (Object[]) new Object[]{
                "",
                "",
                EventSource.getVerifier(),});
      case 3:
        return new ClientInfo();
      case 4:
        return new ClientInfoBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile field is read without a lock, then checked again under the class lock, so
        // concurrent first calls create only one bm.
        dp<ClientInfo> parser = ClientInfo.parser;
        if (parser == null) {
          synchronized (ClientInfo.class) {
            parser = ClientInfo.parser;
            if (parser == null) {
              parser = new bm(defaultInstance);
              ClientInfo.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
