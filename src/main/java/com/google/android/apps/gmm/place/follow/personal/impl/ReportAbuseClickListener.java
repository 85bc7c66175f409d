/*
 * Handles a click on the report entry of the welcome offer overflow menu. When the account
 * manager's auth token is non-empty, it fills the model's shared ReportAbuseIntentBuilder with
 * report type, account name, reported item id and the default locale's language, then starts an
 * activity from the built intent. When the token is null or empty, the click does nothing. A
 * missing post throws NullPointerException, and a null item id throws IllegalArgumentException.
 */
package com.google.android.apps.gmm.place.follow.personal.impl;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.abuse.reporting.ReportAbuseIntentBuilder;
import com.google.common.base.Strings;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.ReportableItem;

import java.util.Locale;

final class ReportAbuseClickListener implements View.OnClickListener {
  private final FollowViewModelImpl viewModel;

  ReportAbuseClickListener(FollowViewModelImpl viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View v) {
    FollowViewModelImpl model = viewModel;
    String accountName = model.accountManager.getAuthToken();
    // An empty or null token skips the whole report, so no intent is built.
    if (!Strings.isNullOrEmpty(accountName)) {
      ReportAbuseIntentBuilder reportAbuse = model.reportAbuse;

      reportAbuse.reportType = "GMB_LOCAL_POSTS";
      if (accountName == null) {
        throw new IllegalArgumentException("ReportAbuse account name cannot be null.");
      }
      reportAbuse.accountName = accountName;

      LocalPost localPost = model.localPost;
      if (localPost == null) {
        throw new NullPointerException();
      }

      ReportableItem item = localPost.reportableItem;

      // A post without a reportable item falls back to the default instance's id.
      String item2 = (item == null ? ReportableItem.DEFAULT_INSTANCE : item).id;
      if (item2 == null) {
        throw new IllegalArgumentException("ReportAbuse reported item id cannot be null.");
      }
      reportAbuse.reportedItemId = item2;
      // Uses only the language part of the default locale, for example "en" from en_US.
      reportAbuse.language = Locale.getDefault().getLanguage();
      Activity activity = model.activity;
      activity.startActivity(model.reportAbuse.createIntent(activity));
    }
  }
}
