/*
 * Builder for ContributionBanner, whose package-private constructor seeds it from
 * ContributionBanner.DEFAULT_INSTANCE.
 */
package com.google.ugc.proto.banner;

public final class ContributionBannerBuilder extends com.google.ag.bl<ContributionBanner, ContributionBannerBuilder> implements com.google.ag.dh {
    ContributionBannerBuilder() {
        super(ContributionBanner.DEFAULT_INSTANCE);
    }
}
