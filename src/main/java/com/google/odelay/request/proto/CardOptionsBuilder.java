package com.google.odelay.request.proto;

/**
 * The superclass receives com.google.ah.messages.ReportExtra.DEFAULT_INSTANCE, and the public
 * constructor lets any package create one.
 */
public final class CardOptionsBuilder extends com.google.ag.bl<com.google.ah.messages.ReportExtra, CardOptionsBuilder> implements com.google.ag.dh {
    public CardOptionsBuilder() {
        super(com.google.ah.messages.ReportExtra.DEFAULT_INSTANCE);
    }
}
