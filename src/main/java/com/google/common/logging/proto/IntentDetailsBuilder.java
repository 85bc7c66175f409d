/*
 * Builder seeded with IntentDetails.DEFAULT_INSTANCE; reading that field first runs the
 * IntentDetails static block, so it is set here.
 */
package com.google.common.logging.proto;

public final class IntentDetailsBuilder extends com.google.ag.bl<IntentDetails, IntentDetailsBuilder> implements com.google.ag.dh {
    IntentDetailsBuilder() {
        super(IntentDetails.DEFAULT_INSTANCE);
    }
}
