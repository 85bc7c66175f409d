package com.google.android.libraries.survey;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The object that the survey page calls, under the name {@code _402m_native}. JavaScript calls it on
 * a background thread, so each event is posted to the handler and reaches the listener on the main
 * thread.
 */
public final class SurveyEventDispatcher {
  final SurveyListener listener;
  final Handler handler;
  final SurveyEndpoint endpoint;

  SurveyEventDispatcher(SurveyListener listener, Handler handler, SurveyEndpoint endpoint) {
    this.listener = listener;
    this.handler = handler;
    this.endpoint = endpoint;
  }

  @JavascriptInterface
  public void onSurveyReady() {
    handler.post(new OnSurveyReadyRunnable(this));
  }

  @JavascriptInterface
  public void onWindowError() {
    handler.post(new OnWindowErrorRunnable(this));
  }

  @JavascriptInterface
  public void onSurveyComplete(boolean justAnswered, boolean unused) {
    handler.post(new SurveyCompleteRunnable(this, justAnswered, unused));
  }

  @JavascriptInterface
  public void onSurveyCanceled() {
    handler.post(new SurveyCanceledRunnable(this));
  }

  @JavascriptInterface
  public void onSurveyResponse(String response, String surveyId) {
    handler.post(new SurveyResponseRunnable(this, response, surveyId));
  }

  /** Only for listeners that are also {@link SurveyParamsListener}s. */
  @JavascriptInterface
  public void onParamsLoaded(String surveyId, String sessionId) {
    handler.post(new ParamsLoadedRunnable(this, surveyId, sessionId));
  }
}
