/*
 * A pending API call that sends a message to the wearable service when run against the connected
 * client. It passes the node id, path and payload with a bu built around itself as callbacks, and
 * wraps a bare Status in a StatusResult when a result must be made from a status alone.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;

final class SendMessageCall
  extends c_2
{
  private final String nodeId;
  private final String path;
  private final byte[] data;
  
  SendMessageCall(com.google.android.gms.common.api.p client, String nodeId, String path, byte[] data)
  {
    super(client);
    this.nodeId = nodeId;
    this.path = path;
    this.data = data;
  }
  
  @Override
  protected final void a(com.google.android.gms.common.api.i_2 api)
  {
    com.google.android.gms.common.internal.a_2 client = (bv) api;
    String targetNode = nodeId;
    String messagePath = path;
    byte[] payload = data;
    ((WearableService) client.v()).sendMessage(new bu(this), targetNode, messagePath, payload);
  }
  
  @Override
  protected final com.google.android.gms.common.api.z a(Status status)
  {
    return new StatusResult(status);
  }
}
