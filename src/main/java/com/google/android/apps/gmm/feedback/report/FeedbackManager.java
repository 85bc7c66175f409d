package com.google.android.apps.gmm.feedback.report;

import javax.annotation.Nullable;

/** Interface for displaying Feedback Forms from various places throughout the UI. */
public interface FeedbackManager {

  /** Sets the source of the report. */
  void setSourceVisible(boolean visible, @Nullable FeedbackSource source);

  /** Sets the name of the feature that is being reported. */
  void setFeatureName(String featureName);

  void setReportUrl(String url);

  void setSubject(String subject);

  void setDescription(String description);

  void clear();

  void show();

  /**
   * Here source carries no nullable annotation, unlike in setSourceVisible. Only debugInfo is
   * annotated nullable.
   */
  void configureReport(boolean sourceVisible, boolean screenshotVisible, FeedbackSource source, @Nullable DebugInfo debugInfo);

  /** Prepares a deferred screenshot of the current activity. */
  ScreenshotHolder prepareReport(@Nullable ScreenshotCallback callback);

  void dismiss();

  /** Sets whether feedback is being shown by this manager. */
  void setShowingFeedback(boolean showingFeedback);

  /**
   * The screenshot holder and debug info are annotated nullable; source is not.
   */
  void submitReport(@Nullable ScreenshotHolder screenshotHolder, FeedbackSource source, @Nullable DebugInfo debugInfo);

  /**
   * As an interface field, this is implicitly public static final. It includes both flagged
   * sources, LD_FOR_YOU_CARD and LD_FOR_YOU_PAGE.
   */
  FeedbackSource[] defaultSources =
      new FeedbackSource[] {
        FeedbackSource.AR_WALKING,
        FeedbackSource.DISCOVERY_EXPERIENCE_SHEET,
        FeedbackSource.DISCOVERY_SOCIAL_PLANNING,
        FeedbackSource.HOME_SCREEN_EXPLORE_TAB_FEEDBACK_CARD,
        FeedbackSource.HOME_SCREEN_DRIVING_TAB_FEEDBACK_CARD,
        FeedbackSource.HOME_SCREEN_TRANSIT_TAB_FEEDBACK_CARD,
        FeedbackSource.FRIENDS_LIST,
        FeedbackSource.EVENT_SHEET,
        FeedbackSource.EXPERIENCE_CATEGORICAL_LIST,
        FeedbackSource.LD_FOR_YOU_CARD,
        FeedbackSource.LD_FOR_YOU_PAGE,
        FeedbackSource.LOCAL_DISCOVERY,
        FeedbackSource.VISUAL_EXPLORE_IMMERSIVE
      };
}
