/*
 * Builder for ContributionOptions whose package-private constructor starts it from the options
 * default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ContributionOptionsBuilder extends com.google.ag.bl<ContributionOptions, ContributionOptionsBuilder> implements dh {
    ContributionOptionsBuilder() {
        super(ContributionOptions.defaultInstance);
    }
}
