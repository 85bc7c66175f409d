/*
 * Retry action for PlaceQaQuestionCallback errors: running it runs refreshAction on the
 * AnswerCardViewModel held by that callback.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

final class PlaceQaQuestionRetryRunnable
  implements Runnable
{
  private final PlaceQaQuestionCallback callback;

  PlaceQaQuestionRetryRunnable(PlaceQaQuestionCallback paramPlaceQaQuestionCallback)
  {
    this.callback = paramPlaceQaQuestionCallback;
  }

  @Override
  public final void run()
  {
    this.callback.presenter.refreshAction.run();
  }
}
