/*
 * Lists RPC outcome statuses with fixed int numbers in separate bands: 0 to 9, then 51 to 53, then
 * 101, plus -1 for UNRECOGNIZED.
 */
package com.google.messaging.rpc;

import com.google.ag.bv;

public enum RpcStatus implements bv {
    UNKNOWN(0),
    RPC_SUCCESS(1),
    UNSUPPORTED_RPC_RESPONSE(2),
    REFRESH_RETRY(3),
    STREAMING_RPC_RESPONSE(4),
    STREAMING_RPC_ERROR(5),
    NETWORK_UNAVAILABLE(6),
    ERROR_OBTAINING_OAUTH_TOKEN(7),
    ERROR_OBTAINING_GCM_TOKEN(8),
    GRPC_ERROR(9),
    RECEIVED_FROM_BLOCKED_ACCOUNT(51),
    UNSUPPORTED_INBOX_MESSAGE_TYPE(52),
    INVALID_MESSAGE_CONTENT(53),
    REGISTERED_EMPTY_APNS_PUSH_TOKEN(101),
    UNRECOGNIZED(-1);
    
    public final int number;

    RpcStatus(int i) {
        this.number = i;
    }

    @Override // com.google.ag.bv
    public final int a() {
        // Returns the stored number, so GRPC_ERROR gives 9. UNRECOGNIZED throws
        // IllegalArgumentException rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
