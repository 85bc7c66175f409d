/*
 * Contract for the view model behind the prompt screen. It has click handlers that return dk for
 * back, dismiss, opt-out, location, feedback, learn-more and place-card actions, plus the account
 * display data and three feature flags.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SuperblueViewModel extends di {
    public dk handleBack();

    public ImageModel getAvatar();

    public Boolean isSignedIn();

    public String getAccountName();

    public String getAccountEmail();

    public dk onNotNowClicked();

    public dk onSkipClicked();

    public dk onOptOutClicked();

    public dk onDontShowAgain();

    public dk enableLocation();

    public dk onFeedbackClicked();

    public dk onLearnMoreClicked();

    public dk onShowPlaceCard();

    public Boolean isFeatureEnabled();

    public Boolean isLocationSharingEnabled();

    public Boolean isIamHereEnabled();
}
