package com.google.ah.e.a.a.a.e_2;

public final class EVENT_FORM_VALIDATION_ERRORBuilder extends com.google.ag.bl<EVENT_FORM_VALIDATION_ERROR, EVENT_FORM_VALIDATION_ERRORBuilder> implements com.google.ag.dh {
    EVENT_FORM_VALIDATION_ERRORBuilder() {
        super(EVENT_FORM_VALIDATION_ERROR.DEFAULT_INSTANCE);
    }
}
