package com.google.odelay.request.proto;

/**
 * The superclass receives com.google.ah.messages.ReportOwner.DEFAULT_INSTANCE, and the public
 * constructor allows creation from any package.
 */
public final class TimeInfoBuilder extends com.google.ag.bl<com.google.ah.messages.ReportOwner, TimeInfoBuilder> implements com.google.ag.dh {
    public TimeInfoBuilder() {
        super(com.google.ah.messages.ReportOwner.DEFAULT_INSTANCE);
    }
}
