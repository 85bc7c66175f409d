/*
 * Screen-state callbacks that OfferingsActionsAdapter drives, each followed by refresh.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface OfferingsActions {
    void refresh();

    void showEmpty();

    void showError();

    void showLoading();
}
