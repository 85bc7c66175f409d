/*
 * Builder for ImpactMilestone, seeded with ImpactMilestone's default instance by its
 * package-private constructor.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ImpactMilestoneBuilder extends com.google.ag.bl<ImpactMilestone, ImpactMilestoneBuilder> implements dh {
    ImpactMilestoneBuilder() {
        super(ImpactMilestone.defaultInstance);
    }
}
