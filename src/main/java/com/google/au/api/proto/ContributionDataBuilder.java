/*
 * The only constructor is package-private and passes ContributionData.DEFAULT_INSTANCE to its
 * superclass com.google.ag.bl.
 */
package com.google.au.api.proto;

public final class ContributionDataBuilder extends com.google.ag.bl<ContributionData, ContributionDataBuilder> implements com.google.ag.dh {
    ContributionDataBuilder() {
        super(ContributionData.DEFAULT_INSTANCE);
    }
}
