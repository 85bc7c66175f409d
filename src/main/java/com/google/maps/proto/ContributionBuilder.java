/*
 * Builder for Contribution, seeded through its superclass constructor with
 * Contribution.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ContributionBuilder extends com.google.ag.bl<Contribution, ContributionBuilder> implements com.google.ag.dh {
    ContributionBuilder() {
        super(Contribution.DEFAULT_INSTANCE);
    }
}
