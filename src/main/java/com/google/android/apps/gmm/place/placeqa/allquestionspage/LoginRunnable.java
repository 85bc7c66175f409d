/*
 * Runnable that reloads the question page of the model's place and question without a specific
 * answer.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

final class LoginRunnable implements Runnable {
  private final AllQuestionsPageModelImpl model;

  LoginRunnable(AllQuestionsPageModelImpl model) {
    this.model = model;
  }

  @Override
  public final void run() {
    model.answerController.loadQuestionsForPage(model.placeSupplier, model.question,
            true, null);
  }
}
