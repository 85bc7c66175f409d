/*
 * Lists client event kinds, each with a fixed int number that does not follow declaration order.
 * For example, REGISTRATION_INITIATED is 7 while REGISTRATION_COMPLETE is 1, and the FAILURE_ and
 * TRANSPORT values sit apart from 10000 upward.
 */
package com.google.messaging.rpc;

import com.google.ag.bv;

public enum ClientEventType implements bv {
    UNKNOWN(0),
    REGISTRATION_INITIATED(7),
    REGISTRATION_COMPLETE(1),
    REGISTRATION_FAILURE(8),
    REGISTRATION_REFRESH_INITIATED(12),
    REGISTRATION_REFRESH_COMPLETE(13),
    REGISTRATION_REFRESH_FAILURE(14),
    SEND_MESSAGE_INITIATED(9),
    SEND_MESSAGE_SUCCESS(10),
    SEND_MESSAGE_FAILURE(11),
    MESSAGE_CREATED_NOT_SENT(2),
    MESSAGE_DELIVERED(3),
    MESSAGE_READ(4),
    MESSAGE_DISCARDED(15),
    NOTIFICATION_RECEIVED(5),
    APPLICATION_OPENED_FROM_NOTIFICATION(6),
    FAILURE_ON_DESERIALIZATION(10000),
    FAILURE_ON_PARSING_NOTIFICATION(10001),
    NOTIFICATION_RECEIVED_FOR_NON_EXISTING_ACCOUNT(10002),
    TRANSPORT(10003),
    UNRECOGNIZED(-1);
    
    public final int number;

    ClientEventType(int i) {
        this.number = i;
    }

    @Override // com.google.ag.bv
    public final int a() {
        // Every constant except UNRECOGNIZED returns its stored number, so MESSAGE_DISCARDED gives
        // 15. UNRECOGNIZED throws IllegalArgumentException instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
