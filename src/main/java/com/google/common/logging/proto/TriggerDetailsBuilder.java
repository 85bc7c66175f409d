/*
 * Builder for TriggerDetails, seeded with its shared default and created by TriggerDetails' a() on
 * request 5.
 */
package com.google.common.logging.proto;

public final class TriggerDetailsBuilder extends com.google.ag.bl<TriggerDetails, TriggerDetailsBuilder> implements com.google.ag.dh {
    TriggerDetailsBuilder() {
        super(TriggerDetails.DEFAULT_INSTANCE);
    }
}
