package com.google.android.apps.gmm.personalplaces.corpus;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The client id and the server id of a corpus item. A list is known on this client by its client
 * id.
 */
public final class ClientKey implements Serializable {
  @f.a.a_2 public final String clientId;
  @f.a.a_2 public final String serverId;

  public ClientKey(@f.a.a_2 String clientId, @f.a.a_2 String serverId) {
    this.clientId = clientId;
    this.serverId = serverId;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ClientKey)) {
      return false;
    }
    ClientKey that = (ClientKey) other;
    return Arrays.equals(new Object[] {clientId, serverId}, new Object[] {that.clientId, that.serverId});
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {clientId, serverId});
  }
}
