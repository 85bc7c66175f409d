/*
 * Builder for PlaceContribution; its package-private constructor starts it from
 * PlaceContribution's default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class PlaceContributionBuilder extends com.google.ag.bl<PlaceContribution, PlaceContributionBuilder> implements dh {
    PlaceContributionBuilder() {
        super(PlaceContribution.defaultInstance);
    }
}
