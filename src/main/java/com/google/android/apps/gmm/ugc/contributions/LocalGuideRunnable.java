/*
 * Deferred task that hands an account and the opt-in response from a place's local guide info to
 * the fragment's localGuideController.updateOptInStatus.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.au.proto.LocationDetails;
import com.google.maps.proto.LocalGuideInfo;
import com.google.maps.optin.OptInResponse;

final class LocalGuideRunnable implements Runnable {

  private final AccountId account;
  private final LocationDetails placeDetails;
  private final ContributionsFragment fragment;

  @Override
  public final void run() {
    ContributionsFragment fragment = this.fragment;
    AccountId account = this.account;
    LocationDetails place = placeDetails;
    // A missing localGuideInfo or optInResponse falls back to its DEFAULT_INSTANCE, so
    // updateOptInStatus is never handed null from here; placeDetails itself must be non-null.
    fragment.localGuideController.updateOptInStatus(account,
        ((place.localGuideInfo == null
            ? LocalGuideInfo.DEFAULT_INSTANCE : place.localGuideInfo).optInResponse == null
            ? OptInResponse.DEFAULT_INSTANCE : (place.localGuideInfo == null
            ? LocalGuideInfo.DEFAULT_INSTANCE : place.localGuideInfo).optInResponse));
  }

  LocalGuideRunnable(
      ContributionsFragment fragment, AccountId account, LocationDetails placeDetails) {
    this.fragment = fragment;
    this.account = account;
    this.placeDetails = placeDetails;
  }
}
