/*
 * Opens two screens from location sharing: the sharing settings, started through the activity
 * result registry, and a person's profile, started on the hosting activity. Both entry points
 * first call showPlayServicesErrorIfNeeded and return early when it reports true, so no intent is
 * sent while Play Services is unavailable. The account's name, when one is found, travels with
 * each intent as an extra.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.settings.ChartCache;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.maps.R;
import com.google.android.gms.common.internal.az;

public final class LocationSharingLauncher {

  public final LocationShareIntentBuilder repository;
  public final BaseFragmentActivity fragment;
  public final ActivityResultRegistry eventSink;
  public final ServerParameters connectionChecker;

  @f.b.a_2
  public LocationSharingLauncher(LocationShareIntentBuilder repository,
      BaseFragmentActivity fragment, ServerParameters connectionChecker,
      ActivityResultRegistry eventSink) {
    // Every argument is required. The checks run in the order fragment, eventSink,
    // connectionChecker, repository, so the first null in that order raises NullPointerException.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.fragment = fragment;

    if (eventSink == null) {
      throw new NullPointerException();
    }
    this.eventSink = eventSink;

    if (connectionChecker == null) {
      throw new NullPointerException();
    }
    this.connectionChecker = connectionChecker;

    if (repository == null) {
      throw new NullPointerException();
    }
    this.repository = repository;
  }

  public final void startLocationSharing(@f.a.a_2 AccountId accountId) {
    if(showPlayServicesErrorIfNeeded()) {
      return;
    }

    ChartCache builder = new ChartCache();
    String accountName = AccountId.getAccountName(accountId);
    if (accountName != null) {
      builder.intent.putExtra("account_name", accountName);
    }
    // If no account name was found and ChartCache set none, IllegalStateException is thrown
    // instead of starting settings.
    if (!builder.intent.hasExtra("account_name")) {
      throw new IllegalStateException();
    }
    // The settings result goes to a new LocationSharingSettingsResultHandler through the registry.
    eventSink.startForResult(builder.intent,
        new LocationSharingSettingsResultHandler());
  }

  public final void openSmartProfile(@f.a.a_2 AccountId accountId, LocationSharer sharer) {
    if (showPlayServicesErrorIfNeeded()) {
      return;
    }

    // sharer must be non-null. With no qualified id, the method returns without opening anything.
    String qualifiedId = sharer.getLegacyStatus().getQualifiedId();
    if (qualifiedId != null) {
      com.google.android.gms.f.a_2 smartProfileIntent = new com.google.android.gms.f.a_2();
      smartProfileIntent.a.putExtra(
          "com.google.android.gms.people.smart_profile.QUALIFIED_ID", qualifiedId);
      smartProfileIntent.a.putExtra(
          "com.google.android.gms.people.smart_profile.APPLICATION_ID", 137);
      int themeColor = fragment.getResources().getColor(
          R.color.quantum_googblue600);
      smartProfileIntent.a.putExtra(
          "com.google.android.gms.people.smart_profile.THEME_COLOR_INT", themeColor);
      String avatarUrl = sharer.getLegacyLabel();
      smartProfileIntent.a.putExtra(
          "com.google.android.gms.people.smart_profile.AVATAR_URL", avatarUrl);
      // The viewer account extra is optional. Without an account name the profile still opens.
      String name = AccountId.getAccountName(accountId);
      if (name != null) {
        smartProfileIntent.a.putExtra(
            "com.google.android.gms.people.smart_profile.VIEWER_ACCOUNT_NAME", name);
      }
      // The profile is started on the activity with request code 0, not through eventSink as
      // settings is.
      fragment.startActivityForResult(smartProfileIntent.a, 0);
    }
  }

  /** Shows the Play Services repair dialog when Play Services is unavailable. */
  public final boolean showPlayServicesErrorIfNeeded() {
    // Returns true whenever Play Services is unavailable, even if no dialog is built. Otherwise it
    // returns false and the caller continues.
    if (!FeatureChecker.isAvailable(fragment)) {
      int statusCode = FeatureChecker.getStatusCode(fragment);
      // The GMSCORE_REPAIR ordinal is the request code, so reordering ActivityRequestType changes
      // it.
      int requestCode = ActivityRequestType.GMSCORE_REPAIR.ordinal();
      Intent repairIntent = com.google.android.gms.common.d_2.a(fragment, statusCode, "");
      Dialog dialog = com.google.android.gms.common.b_2.a(fragment, statusCode,
          new az(repairIntent, fragment, requestCode), null);
      // A null dialog shows nothing, but the method still returns true.
      if (dialog != null) {
        com.google.android.gms.common.b_2.a(fragment, dialog,
            "GooglePlayServicesErrorDialog", null);
      }
      return true;
    } else {
      return false;
    }
  }
}
