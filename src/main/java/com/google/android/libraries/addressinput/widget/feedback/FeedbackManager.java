/*
 * Setters fill in one feedback session's views, language, annotation and service; getSession and
 * getListenerRegistry hand back what they filled.
 */
package com.google.android.libraries.addressinput.widget.feedback;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.diagnostics.report.Annotation;

/** Sets up the feedback session of one address widget. */
public interface FeedbackManager {
  void setSessionId(String sessionId);

  void setContext(Context context);

  void setFeedbackText(TextView feedbackText);

  /**
   * The radio group of options that ClearErrorRunnable clears and hides.
   */
  void setFeedbackOptions(RadioGroup options);

  void setLanguage(String language);

  void setAnnotation(Annotation annotation);

  void setFeedbackController(FeedbackController controller);

  FeedbackListenerRegistry getListenerRegistry();

  FeedbackSession getSession();
}
