package com.google.common.logging.b.bw;

public final class UNASSIGNED_USER_ACTION_IDBuilder extends com.google.ag.bl<UNASSIGNED_USER_ACTION_ID, UNASSIGNED_USER_ACTION_IDBuilder> implements com.google.ag.dh {
    UNASSIGNED_USER_ACTION_IDBuilder() {
        super(UNASSIGNED_USER_ACTION_ID.DEFAULT_INSTANCE);
    }
}
