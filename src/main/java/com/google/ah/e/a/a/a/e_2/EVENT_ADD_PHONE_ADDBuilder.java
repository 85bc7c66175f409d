package com.google.ah.e.a.a.a.e_2;

public final class EVENT_ADD_PHONE_ADDBuilder extends com.google.ag.bl<EVENT_ADD_PHONE_ADD, EVENT_ADD_PHONE_ADDBuilder> implements com.google.ag.dh {
    EVENT_ADD_PHONE_ADDBuilder() {
        super(EVENT_ADD_PHONE_ADD.DEFAULT_INSTANCE);
    }
}
