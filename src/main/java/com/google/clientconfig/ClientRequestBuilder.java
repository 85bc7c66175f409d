/*
 * Builder for ClientRequest, seeded from ClientRequest.DEFAULT_INSTANCE; case 4 of ClientRequest.a
 * calls its package-private constructor.
 */
package com.google.clientconfig;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientRequestBuilder extends bl<ClientRequest, ClientRequestBuilder> implements dh {
  ClientRequestBuilder() {
    super(ClientRequest.DEFAULT_INSTANCE);
  }
}
