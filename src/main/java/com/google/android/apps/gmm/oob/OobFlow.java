/*
 * Intent handler for the out-of-box scheme: when a source URI matches, handle() reports RESULT_OK
 * to the hosting activity and finishes it, and isReady() always returns false.
 */
package com.google.android.apps.gmm.oob;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.common.a.bi;
import com.google.au.proto.EntryIntentType;

import javax.annotation.Nullable;

public final class OobFlow extends IntentHandler {
  private final Activity activity;

  /**
   * Matches intents whose URI has the google.maps.oob scheme.
   */
  public static bi<ExternalIntentSource> matcher =
      source -> "google.maps.oob".equals(source.getUri().getScheme());

  /**
   * The super call runs first, with the intent and a source package that may be null. Only the
   * activity is checked, and a null one throws NullPointerException before the field is set.
   */
  public OobFlow(Intent intent, @Nullable String sourcePackage, BaseFragmentActivity activity) {
    super(intent, sourcePackage);
    if (activity == null) {
      throw new NullPointerException();
    }
    this.activity = (Activity) activity;
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final void handle() {
    this.activity.setResult(Activity.RESULT_OK);
    this.activity.finish();
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_OOB_FLOW_ONLY;
  }
}
