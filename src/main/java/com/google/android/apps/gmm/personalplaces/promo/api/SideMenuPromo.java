package com.google.android.apps.gmm.personalplaces.promo.api;

import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Side-menu promo tutorial request, with a view refresh hook plus synchronous and future-based
 * eligibility checks.
 */
public interface SideMenuPromo extends TutorialRequest {

    /**
     * Triggers the promo view refresh.
     */
    void refreshView();

    /**
     * Whether or not the promo should be shown.
     */
    boolean isEligible2();

    /**
     * Provides the future value of {@link #isEligible2()} asynchronously.
     */
    ListenableFuture<Boolean> getEligibilityAsync();


}
