/*
 * Passes a feature name from an external intent to the feedback manager. The static filter picks
 * sources whose intent carries the extra, and handle() reads that extra and sets it as the feature
 * name. The manager is resolved lazily, so it is only created when handle() runs. isReady() always
 * returns false.
 */
package com.google.android.apps.gmm.feedback.intent;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;

import dagger.Lazy;

import javax.annotation.Nullable;

/** An intent handler that displays the feedback UI. Call GMM intent with extra EXTRA_INTENT. */
public final class FeedbackIntentHandler extends IntentHandler {

  private static final String EXTRA_INTENT =
      "feedbackIntentExtra";

  /** Matches any GMM intent that has the {@link #EXTRA_INTENT} extra set. */
  public static Predicate<ExternalIntentSource> feedbackIntentFilter = externalIntentSource -> externalIntentSource.getIntent()
           .hasExtra(EXTRA_INTENT);

  /**
   * Resolved through get() only inside handle().
   */
  private final Lazy<FeedbackManager> feedbackManagerProvider;

  public FeedbackIntentHandler(Intent intent, @Nullable String salt, Lazy<FeedbackManager> feedbackManager) {
    super(intent, salt);
    feedbackManagerProvider = feedbackManager;
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_FEEDBACK;
  }

  @Override
  public final void handle() {
    Bundle extras = intent.getExtras();
    // Bundle.getString returns "unknown-feature" when the key is missing or maps to null.
    String feedbackFeatureName = extras.getString(EXTRA_INTENT, "unknown-feature");
    feedbackManagerProvider.get().setFeatureName(feedbackFeatureName);
  }
}
