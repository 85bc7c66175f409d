/*
 * Maps an Integer to ActivityType.forNumber's result, or to ActivityType.UNKNOWN when that lookup
 * returns null.
 */
package com.google.au.proto;

final class ActionTypeConverter implements com.google.ag.cb {
    ActionTypeConverter() {
    }

    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        ActivityType forNumber = ActivityType.forNumber(((Integer) obj).intValue());
        return forNumber == null ? ActivityType.UNKNOWN : forNumber;
    }
}
