/*
 * Builder for ContributionImpact that starts from its default instance; only code in this package
 * can construct it.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ContributionImpactBuilder extends com.google.ag.bl<ContributionImpact, ContributionImpactBuilder> implements dh {
    ContributionImpactBuilder() {
        super(ContributionImpact.defaultInstance);
    }
}
