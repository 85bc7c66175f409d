package com.google.android.apps.gmm.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.appinvite.api.AppInviteHook;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import javax.inject.Inject;

/**
 * Handles the result of an app invite lookup by starting the invitation intent.
 */
public class AppInviteResultHandler extends VeneerBase implements AppInviteHook, ResultCallback {
  private final Activity activity;

  @Inject
  public AppInviteResultHandler(Activity activity) {
    this.activity = activity;
  }

  /**
   * Starts the invitation intent when the result succeeded and the intent carries a referral
   * bundle.
   */
  @Override
  public final void onResult(Result result) {
    // Any Result of another type throws ClassCastException here.
    com.google.android.gms.appinvite.a_2 inviteResult = (com.google.android.gms.appinvite.a_2) result;
    // A status code of zero or less means success.
    if (inviteResult.a().f
        <= 0) {
      // The intent is started only when it is non-null and carries the referral bundle extra; any
      // other result is dropped without notice.
      Intent intent = inviteResult.b();
      if (intent != null &&
          intent.getBundleExtra("com.google.android.gms.appinvite.REFERRAL_BUNDLE") != null) {
        activity.startActivity(intent);
      }
    }
  }
}
