/*
 * Turns the result of an activity launched for the enable-search-history request into an alias
 * setting callback. The handler keeps the listener factory it was given and builds a fresh
 * listener from it on each result, using the activity passed in.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

/**
 * Relays the result of the enable-search-history request to the alias setting listener.
 */
final class AliasSettingActivityResultListener implements ActivityResultHandler {

  private final AliasSettingListenerFactory aliasFlowData;

  AliasSettingActivityResultListener(AliasSettingListenerFactory aliasFlowData) {
    this.aliasFlowData = aliasFlowData;
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.ALIAS_SETTING_ENABLE_SEARCH_HISTORY;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    AliasSettingListenerFactory aliasSettingListenerFactory = aliasFlowData;
    if (aliasSettingListenerFactory == null) {
      throw new NullPointerException();
    }
    // A null listener means the result is dropped without any callback.
    AliasSettingListener fragmentListener = aliasSettingListenerFactory.createListener(activity);
    if (fragmentListener != null) {
      // Any code other than RESULT_OK, such as RESULT_CANCELED, clears the alias; only RESULT_OK
      // reports it set, with no value.
      if (resultCode != Activity.RESULT_OK) {
        fragmentListener.onAliasCleared();
      } else {
        fragmentListener.onAliasSet(null);
      }
    }
  }
}
