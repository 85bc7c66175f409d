/*
 * Each setter writes straight into one session made with the manager, and getSession hands out
 * that same object, so a setter called after getSession is still seen through it.
 */
package com.google.android.libraries.addressinput.widget.feedback;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.diagnostics.report.Annotation;

/** Keeps everything in one {@link FeedbackSession} for the widget's lifetime. */
public final class FeedbackManagerImpl implements FeedbackManager {
  private final FeedbackSession session = new FeedbackSession();

  @Override
  public void setSessionId(String sessionId) {
    session.sessionId = sessionId;
  }

  @Override
  public void setContext(Context context) {
    session.context = context;
  }

  @Override
  public void setFeedbackText(TextView feedbackText) {
    // Stored as errorView, the view SubmitFunction fills with the service's message and
    // ClearErrorRunnable empties and hides.
    session.errorView = feedbackText;
  }

  @Override
  public void setFeedbackOptions(RadioGroup options) {
    session.optionsView = options;
  }

  @Override
  public void setLanguage(String language) {
    session.language = language;
  }

  @Override
  public void setAnnotation(Annotation annotation) {
    session.annotation = annotation;
  }

  @Override
  public void setFeedbackController(FeedbackController controller) {
    session.feedbackService = controller;
  }

  @Override
  public FeedbackListenerRegistry getListenerRegistry() {
    // The session's own registry, so listeners added here are the ones SubmitFunction tells of
    // each report with findings.
    return session.listenerRegistry;
  }

  @Override
  public FeedbackSession getSession() {
    return session;
  }
}
