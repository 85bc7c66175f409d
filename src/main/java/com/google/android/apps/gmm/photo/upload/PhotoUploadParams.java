/*
 * Shared parameter holder for the photo upload click listeners, giving them the fragment whose
 * attachment they check, the feedback tag and manager, and the settings provider.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;

import javax.annotation.Nullable;

public final class PhotoUploadParams {
  public final BaseFragment fragment;
  public final Context context;
  public final String feedbackTag;
  public final SettingsProvider settings;
  public final FeedbackManager feedbackManager;

  public PhotoUploadParams(
      android.support.v4.app.k_2 fragment,
      Context context,
      String feedbackTag,
      @Nullable String title,
      SettingsProvider settings,
      FeedbackManager feedbackManager) {
    // The fragment must be a BaseFragment at runtime; any other instance throws ClassCastException
    // here.
    this.fragment = (BaseFragment) fragment;
    this.context = context;
    this.feedbackTag = feedbackTag;
    this.settings = settings;
    this.feedbackManager = feedbackManager;
  }
}
