/*
 * Header card that offers feedback. Its label comes from the SEND_FEEDBACK string resource and it
 * has no image. getTextStyle starts a feedback report configured with the LOCAL_DISCOVERY source
 * through a lazily created FeedbackManager.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class SendFeedbackAction implements ExploreLibraryCardModel {

  private final Activity activity;
  /**
   * A Lazy, so the FeedbackManager is only obtained when the action first runs, not when the card
   * is built.
   */
  private final Lazy<FeedbackManager> feedbackManagerProvider;

  @Inject
  public SendFeedbackAction(Activity provider,
          Lazy<FeedbackManager> provider2) {
    this.activity = provider;
    this.feedbackManagerProvider = provider2;
  }

  @Override
  public final String getLabel() {
    // The string is looked up from the activity on every call rather than cached.
    return this.activity.getString(R.string.SEND_FEEDBACK);
  }

  @Override
  @Nullable
  public final ImageModel getImage() {
    return null;
  }

  @Override
  public final DefaultInstanceHolder getTextStyle() {
    // Calling getTextStyle triggers the report, and it does so on every call, not just the first.
    this.feedbackManagerProvider.get().configureReport(false, true, FeedbackSource.LOCAL_DISCOVERY, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    // Returns the shared empty params, so this card adds no logging code.
    return Ue3LoggingParams.EMPTY;
  }
}
