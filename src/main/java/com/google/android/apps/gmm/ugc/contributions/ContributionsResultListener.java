/*
 * Callback that gets a ContributionTabType result through onResult.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.maps.fuel.ContributionTabType;

public interface ContributionsResultListener {
    public void onResult(@f.a.a_2 ContributionTabType result);
}
