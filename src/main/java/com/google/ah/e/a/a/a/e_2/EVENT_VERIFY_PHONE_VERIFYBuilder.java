package com.google.ah.e.a.a.a.e_2;

public final class EVENT_VERIFY_PHONE_VERIFYBuilder extends com.google.ag.bl<EVENT_VERIFY_PHONE_VERIFY, EVENT_VERIFY_PHONE_VERIFYBuilder> implements com.google.ag.dh {
    EVENT_VERIFY_PHONE_VERIFYBuilder() {
        super(EVENT_VERIFY_PHONE_VERIFY.DEFAULT_INSTANCE);
    }
}
