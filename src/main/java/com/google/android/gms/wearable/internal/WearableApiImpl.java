/*
 * Sends a message by wrapping the arguments in a SendMessageCall and returning whatever client.a
 * yields for it.
 */
package com.google.android.gms.wearable.internal;

public final class WearableApiImpl
  implements com.google.android.gms.wearable.i_2
{
  @Override
  public final com.google.android.gms.common.api.t<Object> a(com.google.android.gms.common.api.p client, String nodeId, String path, byte[] data)
  {
    return client.a(new SendMessageCall(client, nodeId, path, data));
  }
}
