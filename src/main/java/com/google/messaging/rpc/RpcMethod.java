/*
 * Lists RPC method kinds with fixed int numbers. DELETE_ACCOUNT comes right after UNREGISTER in
 * declaration order but has the number 14, so declaration order differs from numeric order.
 */
package com.google.messaging.rpc;

import com.google.ag.bv;

public enum RpcMethod implements bv {
    UNKNOWN(0),
    REGISTER_REFRESH(1),
    REGISTER_PHONE_NUMBER(2),
    SIGN_IN_GAIA(3),
    UNREGISTER(4),
    DELETE_ACCOUNT(14),
    VERIFY(5),
    BLOCK_CONVERSATION(6),
    UNBLOCK_CONVERSATION(7),
    GET_BLOCKED_CONVERSATIONS(8),
    GET_LIGHTER_PROFILE(9),
    PULL_MESSAGES(10),
    RECEIVE_MESSAGES(11),
    SEND_MESSAGE(12),
    ACK_MESSAGES(13),
    UNRECOGNIZED(-1);
    
    public final int number;

    RpcMethod(int i) {
        this.number = i;
    }

    @Override // com.google.ag.bv
    public final int a() {
        // Returns the stored number, so VERIFY gives 5. UNRECOGNIZED throws
        // IllegalArgumentException instead of exposing -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
