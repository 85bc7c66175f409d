/*
 * Runs the wrapped callback first and only afterwards unbinds the page reached through the given
 * presenter, so the unbind comes after whatever state that callback changed.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class RefreshRunnable implements Runnable {
   private final SingleQuestionPresenter2 page;
   private final Runnable onDone;

   RefreshRunnable(SingleQuestionPresenter2 page, Runnable onDone) {
      super();
      this.page = page;
      this.onDone = onDone;
   }

   @Override
   public final void run() {
      SingleQuestionPresenter2 presenter = this.page;
      this.onDone.run();
      SingleQuestionPage questionPage = presenter.page;
      DefaultBase base = questionPage.base;
      CurvularViews.unbind(questionPage);
   }
}
