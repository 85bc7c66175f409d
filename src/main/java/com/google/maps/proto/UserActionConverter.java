/*
 * Unboxes its argument as an Integer, which fails if it is null or not an Integer, and passes it
 * to bw.a. It returns bw.UNASSIGNED_USER_ACTION_ID in place of a null result.
 */
package com.google.maps.proto;

import com.google.ag.cb;
import com.google.common.logging.directions.bw;

final class UserActionConverter implements cb {
    UserActionConverter() {
    }

    @Override
    public final Object a(Object obj) {
        bw actionId = bw.a(((Integer) obj).intValue());
        return actionId == null ? bw.UNASSIGNED_USER_ACTION_ID : actionId;
    }
}
