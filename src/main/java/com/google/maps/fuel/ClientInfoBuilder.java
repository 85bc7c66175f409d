/*
 * Builder for ClientInfo, constructed only inside this package from ClientInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientInfoBuilder extends bl<ClientInfo, ClientInfoBuilder> implements dh {
  ClientInfoBuilder() {
    super(ClientInfo.DEFAULT_INSTANCE);
  }
}
