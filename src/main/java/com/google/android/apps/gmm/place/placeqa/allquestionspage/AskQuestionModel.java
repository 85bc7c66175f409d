/*
 * Backs the ask-now button with a label read from a string resource, a click action and logging
 * parameters, all fixed once in the constructor and returned unchanged by the getters. On click, a
 * question is requested for the place at once if the account is logged in. Otherwise sign-in
 * starts, and the same request step is handed to the sign-in callback. The logging parameters come
 * from the place's VE type with a fixed client leaf VE.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.SignInCallback;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class AskQuestionModel implements NoQuestionsModel {

  private final String buttonText;

  private final Runnable onClickAction;

  private final Ue3LoggingParams ue3Params;

  AskQuestionModel(
        BaseFragmentActivity context,
        QuestionRequester questionRequester,
        PlaceQaAccessGate accessGate,
        Place place) {
    buttonText = context.getString(R.string.PLACE_QA_ASK_NOW_BUTTON);

    // Login state is read when the button is clicked, not at construction, so a sign-in that
    // happens in between is taken into account.
    this.onClickAction = () -> {
      Runnable onUserLoggedIn = () -> questionRequester.askQuestion(place);

      // If the user is already logged in, immediately allow them to ask the question.
      // Otherwise, they first need to sign in.
      if (accessGate.accountManager.getLoginState().isLoggedIn()) {
        onUserLoggedIn.run();
      } else {
        LoginListener signInCallback = new SignInCallback(accessGate, onUserLoggedIn, null);
        accessGate.signInFlow.startSignIn(signInCallback, (CharSequence) null);
      }
    };

    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
    builder.clientLeafVe = aq.OL;
    Ue3LoggingParams params = builder.build();
    // This check only logs, and the params are stored and returned even when it fires.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public CharSequence getButtonText() {
    return buttonText;
  }

  @Override
  public DefaultInstanceHolder onButtonClick() {
    onClickAction.run();
    // Every click returns the same shared holder instance.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
