/*
 * Passes PushedDataHeader.DEFAULT_INSTANCE to its superclass. PushedDataHeader's request 5 reaches
 * this package-private constructor.
 */
package com.google.notifications.backend.common.message.data.records;

public final class PushedDataHeaderBuilder extends com.google.ag.bl<PushedDataHeader, PushedDataHeaderBuilder> implements com.google.ag.dh {
    PushedDataHeaderBuilder() {
        super(PushedDataHeader.DEFAULT_INSTANCE);
    }
}
