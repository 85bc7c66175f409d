package com.google.odelay.request.proto;

/**
 * The superclass receives com.google.ah.messages.ReportReference.DEFAULT_INSTANCE, and the public
 * constructor lets any package create one.
 */
public final class EventReferenceBuilder extends com.google.ag.bl<com.google.ah.messages.ReportReference, EventReferenceBuilder> implements com.google.ag.dh {
    public EventReferenceBuilder() {
        super(com.google.ah.messages.ReportReference.DEFAULT_INSTANCE);
    }
}
