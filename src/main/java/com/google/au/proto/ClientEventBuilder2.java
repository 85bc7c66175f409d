/*
 * Builder for ClientEvent2 that starts from ClientEvent2.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientEventBuilder2 extends bl<ClientEvent2, ClientEventBuilder2> implements dh {
  ClientEventBuilder2() {
    super(ClientEvent2.DEFAULT_INSTANCE);
  }
}
