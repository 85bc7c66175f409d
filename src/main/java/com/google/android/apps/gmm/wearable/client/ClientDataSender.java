/*
 * Sends a payload to one node through the Wearable message API on the wrapped client. If no client
 * could be built, the message is dropped without error.
 */
package com.google.android.apps.gmm.wearable.client;

import com.google.android.gms.wearable.o;

public final class ClientDataSender implements DataSender {
  private final WearableApiClient client;

  public ClientDataSender(WearableApiClient client) {
    this.client = client;
  }

  @Override
  public void sendMessage(String id, String key, byte[] data) {
    WearableApiClient client = this.client;
    if (client.client != null) {
      o.c.a(client.client, id, key, data);
    }
  }
}
