/*
 * Builds ContributorInfo values seeded from ContributorInfo.DEFAULT_INSTANCE; only this package
 * can construct it.
 */
package com.google.ah.messages;

public final class ContributorInfoBuilder extends com.google.ag.bl<ContributorInfo, ContributorInfoBuilder> implements com.google.ag.dh {
    ContributorInfoBuilder() {
        super(ContributorInfo.DEFAULT_INSTANCE);
    }
}
