package com.google.android.libraries.addressinput.widget.feedback;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.diagnostics.report.Annotation;
import com.google.diagnostics.report.Diagnostic;

/** What one widget's feedback exchange holds: its views, the service and the last request. */
public final class FeedbackSession {
  final FeedbackListenerRegistry listenerRegistry = new FeedbackListenerRegistry();
  Context context;
  TextView errorView;
  RadioGroup optionsView;
  FeedbackController feedbackService;
  String sessionId;
  String language;
  Annotation annotation;
  /** The service's last suggestion, sent back as the replacement of the typed address. */
  String suggestionText = "";
  /** The service's last message for the typed address. */
  String message = "";
  /** The last diagnostic submitted. */
  public Diagnostic diagnostic;

  public Context getContext() {
    return context;
  }

  public TextView getErrorView() {
    return errorView;
  }

  public FeedbackController getFeedbackService() {
    return feedbackService;
  }

  public Annotation getAnnotation() {
    return annotation;
  }

  public String getSuggestionText() {
    return suggestionText;
  }

  public String getMessage() {
    return message;
  }
}
