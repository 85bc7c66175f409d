/*
 * Backs one answer card in the place Q&A list, extending PlaceQaItem with an overflow menu and an
 * accessibility description. The constructor hands a like model and the answer to the superclass,
 * then picks the menu: when the answer's xn flag d is set it builds Edit and Delete entries,
 * otherwise it keeps the inherited actions list. Delete runs refreshAction, a
 * SubmitPlaceQaRunnable that holds this card. The card's answerCallback is created in a field
 * initializer, which runs after the super call and before the constructor body. The getters only
 * return what the constructor stored.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaReporter;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.xc;
import com.google.maps.fuel.xg;
import com.google.maps.fuel.xm;
import com.google.maps.fuel.xn;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for a single Answer to a question, including the menu of actions on the answer.
 * @see PlaceQaItem
 */
public final class AnswerCardViewModel extends PlaceQaItem {
  /** Runs when the Edit Answer button is clicked. */
  static final void runEditAnswerAction(Runnable openEditAnswerPage) {
    openEditAnswerPage.run();
  }

  /** Runs when the Delete Answer button is clicked. */
  static final void runDeleteAnswerAction(Runnable deleteAnswer) {
    deleteAnswer.run();
  }

  /**
   * Either the inherited actions list or the two-entry edit/delete list, chosen once in the
   * constructor.
   */
  private final List<ActionButtonModel> menuItems;

  /** The summary passed to the accessibility service to describe the overflow menu. */
  private final String accessibilityDescription;

  /** The task run by the Delete Answer button. */
  public final Runnable refreshAction;

  /** The listener for the answer RPC. */
  public final RpcCallback<xc, xg> answerCallback =
      new PlaceQaQuestionCallback(this);

  /**
   * Stored for use outside this class; the constructor only assigns it.
   */
  public final EventBus clock;

  /** Supplies the current user's identity. */
  public final ActivityPreferences identityProvider;

  public final ErrorDialogBuilder placeQaDataProvider;

  AnswerCardViewModel(
      BaseFragmentActivity fragment,
      IntentHandler intentHandler,
      EventBus clock,
      ServerParameters serverParameters,
      PlaceQaFeedbackRpc answerFilter,
      ActivityPreferences identityProvider,
      ErrorDialogFactory errorDialogFactory,
      PlaceQaReporter reporter,
      ThumbsUpViewModelFactory thumbsUpViewModelFactory,
      ReportButtonFactory reportButtonFactory,
      TextConsumer openEditAnswerPage,
      ResultCallback<Place> viewHandle,
      xm answer,
      String answerId) {
    super(
        fragment,
        intentHandler,
        serverParameters,
        reporter,
        reportButtonFactory,
        thumbsUpViewModelFactory.createLikeModel(viewHandle, answer, false),
        answer,
        viewHandle,
        false);

    this.clock = clock;
    this.identityProvider = identityProvider;
    // Created from the same viewHandle that the superclass and the menu read.
    this.placeQaDataProvider = errorDialogFactory.create(viewHandle);
    // Built after clock and identityProvider are assigned, so the SubmitPlaceQaRunnable receives
    // this card with those fields already set.
    this.refreshAction =
        new SubmitPlaceQaRunnable(this, answerFilter, identityProvider, answerId);

    List<ActionButtonModel> actions;
    // An unset d field falls back to the xn.a default before its flag d is read.
    xn id = answer.d;
    if (id == null) {
      id = xn.a;
    }
    // False keeps the inherited actions list unchanged; only the true branch requires the place
    // below.
    if (!id.d) {
      actions = this.actions;
    } else {
      Place viewModel = viewHandle.get();
      // The place must be present when the owner menu is built, since both buttons copy its
      // logging params; a null result throws here.
      if (viewModel == null) {
        throw new NullPointerException();
      }
      Runnable deleteAnswerAction = this.refreshAction;
      // answer.k is read when the button is clicked, not when the menu is built.
      Runnable editAnswerAction =
          () -> openEditAnswerPage.accept(answer.k);

      actions = new ArrayList<>();
      ActionButtonBuilder editAnswer = new ActionButtonBuilder();
      editAnswer.visible = true;
      editAnswer.title = fragment.getString(R.string.PLACE_QA_EDIT_ANSWER);
      editAnswer.onClick = new SecondaryClickListener(editAnswerAction);
      // Both buttons start from the place's logging params and differ only in clientLeafVe: aq.Oy
      // for edit and aq.Ox for delete.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(viewModel.getLoggingParams());
      paramsBuilder.clientLeafVe = aq.Oy;
      Ue3LoggingParams editAnswerParams = paramsBuilder.build();
      // Because clientLeafVe was just set, this warning can fire only if aq.Oy itself is null; the
      // button is added either way.
      if (bf.a(editAnswerParams.serverEi)
          && bf.a(editAnswerParams.serverVed)
          && editAnswerParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      editAnswer.loggingParams = editAnswerParams;
      actions.add(new ActionButtonModel(editAnswer));

      ActionButtonBuilder deleteAnswer = new ActionButtonBuilder();
      deleteAnswer.visible = true;
      deleteAnswer.title = fragment.getString(R.string.PLACE_QA_DELETE_ANSWER);
      // Delete runs refreshAction, the same runnable exposed in the public field.
      deleteAnswer.onClick = new PrimaryClickListener(deleteAnswerAction);
      ParamsBuilder2 deleteAnswerParamsBuilder =
          Ue3LoggingParams.toBuilder(viewModel.getLoggingParams());
      deleteAnswerParamsBuilder.clientLeafVe = aq.Ox;
      Ue3LoggingParams deleteAnswerParams = deleteAnswerParamsBuilder.build();
      if (bf.a(deleteAnswerParams.serverEi)
          && bf.a(deleteAnswerParams.serverVed)
          && deleteAnswerParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      deleteAnswer.loggingParams = deleteAnswerParams;
      actions.add(new ActionButtonModel(deleteAnswer));
    }
    this.menuItems = actions;

    // Formatted with the reviewer name of this answer, so each card's menu reads differently to
    // accessibility services.
    this.accessibilityDescription =
        fragment.getString(
            R.string.PLACE_QA_ACCESSIBILITY_ANSWER_OVERFLOW_MENU_DESCRIPTION,
            ReviewerNames.getReviewerName(fragment, answer));
  }

  @Override
  @f.a.a_2
  public final PlaceQaChipsModel getChipsModel() {
    // Answer cards never show chips.
    return null;
  }

  @Override
  protected final List<ActionButtonModel> getItems() {
    return menuItems;
  }

  @Override
  protected final String getSummary() {
    return accessibilityDescription;
  }
}
