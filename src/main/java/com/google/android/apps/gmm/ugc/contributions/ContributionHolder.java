/*
 * Groups three injected factories for contribution cards, and decides from a contribution's
 * content case whether its ContributionType number is one of the accepted ones.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.au.api.proto.ContributionData;
import com.google.au.api.proto.ContributionType;

import javax.inject.Inject;

public class ContributionHolder {

    public final ImpactInterstitialModelFactory cardFactory;

    public final ContributionFactory contributionFactory;

    public final ContributionsFactory dependencies;

    @Inject
    public ContributionHolder(ImpactInterstitialModelFactory interstitialModelFactory,
                              ContributionFactory contributionFactory,
                              ContributionsFactory factory) {
        this.cardFactory = interstitialModelFactory;
        this.contributionFactory = contributionFactory;
        this.dependencies = factory;
    }

    public static boolean isSupportedType(ContributionData result) {
        boolean supported = true;
        // Type values are 1-based; 0 has no matching type.
        int type = ContributionType.forNumber(result.contentCase);
        // Because of the shift by one, switch cases 1, 5 and 6 accept type numbers 2, 6 and 7, and
        // every other number returns false.
        int index = type - 1;
        if (type == 0) {
            // Throwing null raises a NullPointerException, so a content case that maps to type 0
            // ends the call instead of returning false.
            throw null;
        }
        switch (index) {
            case 1:
            case 5:
            case 6:
                break;
            default:
                supported = false;
                break;
        }
        return supported;
    }
}
