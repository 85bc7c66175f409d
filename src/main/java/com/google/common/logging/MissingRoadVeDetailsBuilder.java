/*
 * Builder for MissingRoadVeDetails, seeded from MissingRoadVeDetails.DEFAULT_INSTANCE;
 * MissingRoadVeDetails.a() creates it for request 5.
 */
package com.google.common.logging;

public final class MissingRoadVeDetailsBuilder extends com.google.ag.bl<MissingRoadVeDetails, MissingRoadVeDetailsBuilder> implements com.google.ag.dh {
    MissingRoadVeDetailsBuilder() {
        super(MissingRoadVeDetails.DEFAULT_INSTANCE);
    }
}
