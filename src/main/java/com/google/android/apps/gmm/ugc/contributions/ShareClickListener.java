/*
 * Shares a contribution profile once the fragment's step is at least 4. The share string is the
 * location details' name when that is non-empty; otherwise it is a profile address built from the
 * user id. If neither exists, a share-error toast is shown instead. The title depends on the
 * realtime flag, and the profile's public flag and the opt-in max retries go to the route sharer
 * along with an empty target array.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.sharing.ranking.SharingTarget;
import com.google.android.apps.maps.R;
import com.google.au.proto.LocationDetails;
import com.google.maps.proto.UserProfile;
import com.google.maps.optin.OptInConfig;
import com.google.maps.optin.OptInResponse;

final class ShareClickListener implements View.OnClickListener {
    private final ContributionsFragment fragment;

    @Override
    public final void onClick(View view) {
        String shareUrl;
        final ContributionsFragment fragment = this.fragment;
        if (fragment.step >= 4) {
            LocationDetails locationDetails = fragment.locationDetails;
            if (locationDetails != null) {
                // A non-empty name takes priority over the user-id path. A missing address profile
                // is read as its default instance, so the user id can be read without a null
                // check.
                if (!locationDetails.name.isEmpty()) {
                    shareUrl = locationDetails.name;
                } else {
                    UserProfile userProfile = locationDetails.address;
                    if (userProfile == null) {
                        userProfile = UserProfile.DEFAULT_INSTANCE;
                    }
                    String userId = userProfile.userId;
                    if (userId.isEmpty()) {
                        shareUrl = "";
                    } else {
                        int length = String.valueOf(userId).length();
                        // Capacity 37 covers the 36-character fixed prefix plus the trailing
                        // slash: for user id "123", the length is 3 and the capacity is 40,
                        // holding the prefix, the id and the slash.
                        shareUrl = new StringBuilder(length + 37).append("https://www.google.com/maps/contrib/").append(userId).append("/").toString();
                    }
                }
            } else {
                shareUrl = "";
            }
            // Missing details or an empty share string stop here. The toast needs an activity, so
            // without one the click ends silently.
            if (locationDetails == null || shareUrl.isEmpty()) {
                BaseFragmentActivity activity = fragment.activity;
                if (activity != null) {
                    Toast.makeText(activity, fragment.getResources().getString(R.string.CONTRIBUTIONS_SHARE_ERROR_MESSAGE), 0).show();
                }
                return;
            }
            UserProfile profile = locationDetails.address;
            if (profile == null) {
                profile = UserProfile.DEFAULT_INSTANCE;
            }
            RouteSharer routeSharer = fragment.routeSharer;
            String string;
            // Realtime details use the current-user title; otherwise the title is formatted with
            // the profile's display name.
            if (locationDetails.realtime) {
                string = fragment.getResources().getString(R.string.CONTRIBUTIONS_SHARE_TITLE_CURRENT_USER);
            } else {
                Object[] formatArgs = {profile.displayName};
                string = fragment.getResources().getString(R.string.CONTRIBUTIONS_SHARE_TITLE_OTHER_USER, formatArgs);
            }
            boolean isPublic = profile.isPublic;
            OptInResponse optInResponse = profile.optInResponse;
            // A missing opt-in response or config falls back to its default instance, so
            // maxRetries can always be read.
            if (optInResponse == null) {
                optInResponse = OptInResponse.DEFAULT_INSTANCE;
            }
            OptInConfig optInConfig = optInResponse.config;
            if (optInConfig == null) {
                optInConfig = OptInConfig.DEFAULT_INSTANCE;
            }
            routeSharer.share(string, shareUrl, isPublic, optInConfig.maxRetries, new SharingTarget[0]);
        }
    }

    ShareClickListener(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}
