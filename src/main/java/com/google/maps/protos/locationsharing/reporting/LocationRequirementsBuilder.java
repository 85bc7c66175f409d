/*
 * Starts from LocationRequirements.DEFAULT_INSTANCE; reading that field runs LocationRequirements'
 * static initializer if it has not run yet.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class LocationRequirementsBuilder extends com.google.ag.bl<LocationRequirements, LocationRequirementsBuilder> implements com.google.ag.dh {
    LocationRequirementsBuilder() {
        super(LocationRequirements.DEFAULT_INSTANCE);
    }
}
