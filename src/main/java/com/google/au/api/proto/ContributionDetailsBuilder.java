/*
 * The package-private constructor seeds the superclass with ContributionDetails.DEFAULT_INSTANCE;
 * request 5 of ContributionDetails.a creates it.
 */
package com.google.au.api.proto;

public final class ContributionDetailsBuilder extends com.google.ag.bl<ContributionDetails, ContributionDetailsBuilder> implements com.google.ag.dh {
    ContributionDetailsBuilder() {
        super(ContributionDetails.DEFAULT_INSTANCE);
    }
}
