/*
 * Turns a bind of the submitter's current state into a deferred send of the question data.
 */
package com.google.android.apps.gmm.place.placeqa.answering;

import android.os.Handler;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.v7support.BindListener;

/** A {@code BindListener} that resends the question data when the current state is bound. */
final class ViewChangeListener implements BindListener {

  public final AnswerSubmitter owner;

  ViewChangeListener(AnswerSubmitter owner) {
    this.owner = owner;
  }

  @Override
  public void onBind(ViewModelBinder<?> binder, ViewModel newModel) {
    // Identity comparison: only the exact state object the owner holds triggers a send, and a null
    // state matches only a null model.
    if (!owner.submitting && newModel == owner.state) {
      // new Handler() uses the calling thread's Looper, so the task runs later on that thread
      // rather than inside onBind.
      Handler handler = new Handler();
      handler.post(new SubmitAfterViewChangeTask(this));
    }
  }
}
