package com.google.au.proto;

final class ActionTypeConverter implements com.google.ag.cb {
    ActionTypeConverter() {
    }

    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        Payload forNumber = Payload.forNumber(((Integer) obj).intValue());
        return forNumber == null ? Payload.UNKNOWN : forNumber;
    }
}
