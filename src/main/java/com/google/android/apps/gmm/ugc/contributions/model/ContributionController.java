/*
 * Controller contract for contribution state. It refreshes and reports its ready, attached and
 * showing status. It accepts LocationDetails, text and an int step, and selects a tab by string
 * and ContributionTabType, optionally with a ContributionImpact. It also registers or removes a
 * ContributionCallback.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.au.proto.LocationDetails;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.impact.ContributionImpact;

import f.meta.RuntimeMarker;

public interface ContributionController {
    void refresh();

    boolean isReady();

    void setContribution(LocationDetails locationDetails);

    boolean isAttached();

    void setTab(@RuntimeMarker String str, @RuntimeMarker ContributionTabType contributionTabType);

    boolean isShowing();

    void setText(String str);

    void setTabWithSource(@RuntimeMarker String str, @RuntimeMarker ContributionTabType contributionTabType, @RuntimeMarker ContributionImpact contributionImpact);

    void removeCallback(ContributionCallback contributionCallback);

    void setCallback(ContributionCallback contributionCallback);

    void setStep(int step);
}
