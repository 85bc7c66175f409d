/*
 * Passes PushedData.DEFAULT_INSTANCE to its superclass, and only code in the same package can call
 * the constructor.
 */
package com.google.notifications.backend.common.message.data.records;

public final class PushedDataBuilder extends com.google.ag.bl<PushedData, PushedDataBuilder> implements com.google.ag.dh {
    PushedDataBuilder() {
        super(PushedData.DEFAULT_INSTANCE);
    }
}
