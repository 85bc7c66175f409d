package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Specifies the data and event handlers for the view that guides users to ask a question. */
public interface AskQuestionViewModel extends ViewModel {
  /**
   * Returns DefaultInstanceHolder, so the binder can use the call as a click handler.
   */
  DefaultInstanceHolder onContributeClick();

  DefaultInstanceHolder onAskQuestionClick();

  Ue3LoggingParams getQuestionLoggingParams();

  Ue3LoggingParams getAnswerLoggingParams();

  String getHintText();

  ImageModel getPlaceHeader();

  /**
   * A boxed value that drives both icon visibility and the frame's clickability in
   * AskQuestionLayout.
   */
  Boolean getCanAskQuestion();
}
