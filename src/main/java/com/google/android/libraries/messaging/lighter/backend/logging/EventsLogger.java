package com.google.android.libraries.messaging.lighter.backend.logging;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.messaging.rpc.RpcMethod;
import com.google.messaging.rpc.RpcStatus;

/**
 * Records each backend call attempt and its outcome; the app that uses the messaging library hands
 * one in.
 */
public interface EventsLogger {
  /**
   * Logs one call of method for the account, under its request id; attempt is -1 for a success.
   */
  void logRpc(
      AccountIdentifier accountId,
      String clientId,
      String requestId,
      RpcMethod method,
      RpcStatus status,
      int attempt);
}
