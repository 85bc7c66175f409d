/*
 * Supplies the data and click handlers for the ask-a-question row of one place. The constructor
 * resolves the place once and builds the header image, both logging param sets and the can-ask
 * flag. It stores them in final fields that the getters return unchanged. onAskQuestionClick
 * checks sign-in when tapped: a signed-in user runs askQuestionRunnable directly, and otherwise
 * the same runnable is wrapped in a SignInCallback and handed to the access gate's login prompter.
 * onContributeClick hands off to the contribution controller.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.place.placeqa.common.SignInCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.CarInfo;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

/** Backs an {@link AskQuestionViewModel}. */
public final class AskQuestionViewModelImpl implements AskQuestionViewModel {

  private final PlaceQaAccessGate accessGate;
  private final ContributionController contributionsHandler;
  private final ImageModel placeHeader;
  private final String hintText;
  /**
   * Opens a new AskQuestionFragment whose arguments come from the same clock and place callback,
   * shown through the activity.
   */
  private final Runnable askQuestionRunnable;
  private final Ue3LoggingParams questionLoggingParams;
  private final Ue3LoggingParams answerLoggingParams;
  private final Boolean canAskQuestion;

  public AskQuestionViewModelImpl(
      BaseFragmentActivity activity,
      ClockProvider clock,
      PlaceQaAccessGate accessGate,
      ContributionController contributions,
      PlaceTypeChecker placeTypeChecker,
      ResultCallback<Place> place,
      UiElementValue eventCode) {
    // Uses the standard hint string resource; the second constructor accepts any hint text
    // directly.
    this(
        activity,
        clock,
        accessGate,
        contributions,
        placeTypeChecker,
        place,
        eventCode,
        activity.getString(R.string.PLACE_QA_INPUT_QUESTION_HINT_TEXT));
  }

  public AskQuestionViewModelImpl(
      BaseFragmentActivity activity,
      ClockProvider clock,
      PlaceQaAccessGate accessGate,
      ContributionController contributions,
      PlaceTypeChecker placeTypeChecker,
      ResultCallback<Place> place,
      UiElementValue eventCode,
      String hintText) {
    this.accessGate = accessGate;
    this.contributionsHandler = contributions;
    // The place callback must already hold a place; otherwise construction stops with a
    // NullPointerException.
    Place placemark = place.a();
    if (placemark == null) {
      throw new NullPointerException();
    }
    this.placeHeader = accessGate.buildHeader(placemark);
    PlaceTypeChecker.isCityPlace(placemark);

    this.hintText = hintText;

    askQuestionRunnable =
        () -> {
          AskQuestionFragment askQuestionFragment = new AskQuestionFragment();
          askQuestionFragment.setArguments(AskQuestionFragment.createArguments(clock, place));
          activity.showFragment(askQuestionFragment, askQuestionFragment.getFragmentType());
        };
    // Both param sets start from the place's VE type and differ only in their client leaf VE:
    // eventCode for the question text, PLACE_QA_CONTRIBUTIONS_BUTTON for the contributions icon.
    ParamsBuilder2 questionParamsBuilder = Ue3LoggingParams.fromVeType(placemark.getVeType());
    questionParamsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams questionParams = questionParamsBuilder.build();
    // This check only logs; the params are stored as built even when all three identifiers are
    // empty.
    if (Strings.isNullOrEmpty(questionParams.serverEi)
        && Strings.isNullOrEmpty(questionParams.serverVed)
        && questionParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    questionLoggingParams = questionParams;
    ParamsBuilder2 answerParamsBuilder = Ue3LoggingParams.fromVeType(placemark.getVeType());
    answerParamsBuilder.clientLeafVe = EventCode.PLACE_QA_CONTRIBUTIONS_BUTTON;
    Ue3LoggingParams answerParams = answerParamsBuilder.build();
    if (Strings.isNullOrEmpty(answerParams.serverEi)
        && Strings.isNullOrEmpty(answerParams.serverVed)
        && answerParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    answerLoggingParams = answerParams;

    boolean canAsk;
    // canAsk is true only for a signed-in user whose place details mark a verified merchant, and a
    // missing carInfo falls back to CarInfo's default instance. It is computed once, so signing in
    // later does not change this instance's value.
    if (accessGate.loginStatus.current().isSignedIn()) {
      CarInfo carInfo =
          placemark.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .carInfo;
      canAsk = (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).verifiedMerchant;
    } else {
      canAsk = false;
    }
    this.canAskQuestion = canAsk;
  }

  @Override
  public final DefaultInstanceHolder onContributeClick() {
    contributionsHandler.setTab(null, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onAskQuestionClick() {
    // Sign-in is checked at tap time, unlike canAskQuestion, which was fixed at construction.
    if (accessGate.loginStatus.current().isSignedIn()) {
      askQuestionRunnable.run();
    } else {
      accessGate.loginPrompter.promptSignIn(
          (LoginListener) new SignInCallback(accessGate, askQuestionRunnable, null),
          (CharSequence) null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getQuestionLoggingParams() {
    return questionLoggingParams;
  }

  @Override
  public final Ue3LoggingParams getAnswerLoggingParams() {
    return answerLoggingParams;
  }

  @Override
  public final String getHintText() {
    return hintText;
  }

  @Override
  public final ImageModel getPlaceHeader() {
    return placeHeader;
  }

  @Override
  public final Boolean getCanAskQuestion() {
    return canAskQuestion;
  }
}
