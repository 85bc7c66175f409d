/*
 * Sends one keyed byte payload to a single node, identified by its id.
 */
package com.google.android.apps.gmm.wearable.client;

public interface DataSender {
  void sendMessage(String id, String key, byte[] data);
}
