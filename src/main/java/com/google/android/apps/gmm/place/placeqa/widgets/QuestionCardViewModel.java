/*
 * Backs one question card in the place Q&A list, extending PlaceQaItem with an overflow menu, an
 * accessibility description and a chips model. The constructor resolves the question from post.f,
 * requires the place from viewHandle, and builds deleteAction as a DeleteQuestionRunnable that
 * later sends through this card's questionCallback. When the question's xn flag d is set, the menu
 * holds Edit and Delete entries. These are wired through EditQuestionClickListener and
 * DeleteQuestionClickListener back to the static helpers here; otherwise the inherited actions
 * list is kept.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionFragment;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaReporter;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.xm;
import com.google.maps.fuel.xn;
import com.google.maps.fuel.xs;
import com.google.maps.fuel.xu;
import com.google.maps.fuel.xy;
import com.google.maps.entity.jg;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for a single Question posted at a place, including the menu of actions on the
 * question.
 * @see PlaceQaItem
 */
public final class QuestionCardViewModel extends PlaceQaItem {
  /** Runs when the Delete Question button is clicked. */
  static final void runDeleteQuestion(Runnable deleteQuestion) {
    deleteQuestion.run();
  }

  /** Runs when the Edit Question button is clicked. */
  static final void openEditQuestionPage(
      BaseFragmentActivity fragmentActivity,
      ClockProvider clock,
      ResultCallback viewHandle,
      xs post) {
    // The fragment receives the ClockProvider, the result handle and the whole post, not only the
    // question text.
    AskQuestionFragment askQuestionFragment =
        AskQuestionFragment.newInstance(clock, viewHandle, post);
    // A null fragment throws NullPointerException through throw null before anything is shown.
    if (askQuestionFragment == null) {
      throw null;
    }
    // The activity shows the fragment under the type that the fragment itself reports.
    fragmentActivity.showFragment(
        askQuestionFragment, askQuestionFragment.getFragmentType());
  }

  /**
   * Assigned null in the constructor, so getChipsModel returns null for every question card.
   */
  @f.a.a_2
  private final EmptyPlaceQaChipsModel questionSummary;

  /**
   * Either the inherited actions list or the two-entry edit/delete list, chosen once in the
   * constructor.
   */
  private final List<ActionButtonModel> menuItems;

  /** The summary passed to the accessibility service to describe the overflow menu. */
  private final String accessibilityDescription;

  /** The task that will actually request the Place QA data be deleted remotely. */
  public final Runnable deleteAction;

  /** The listener for the RPC that will delete the remote data. */
  public final RpcCallback<xu, xy> questionCallback =
      new PlaceQaAnswerCallback(this);

  /**
   * Holds the EventBus passed as clock2; the ClockProvider parameter named clock is used only for
   * the edit page.
   */
  public final EventBus clock;

  /** Supplies the current user's identity attached to the delete request. */
  public final ActivityPreferences identityProvider;

  public final ErrorDialogBuilder placeQaDataProvider;

  QuestionCardViewModel(
      BaseFragmentActivity fragmentActivity,
      ClockProvider clock,
      ActivityPreferences identityProvider,
      EventBus clock2,
      QuestionWriteRpcStubFactory requestSender,
      IntentHandler intentHandler,
      ServerParameters serverParameters,
      ErrorDialogFactory errorDialogFactory,
      PlaceQaReporter reporter,
      ThumbsUpViewModelFactory thumbsUpViewModelFactory,
      ReportButtonFactory reportButtonFactory,
      ResultCallback<Place> viewHandle,
      xs post) {
    // post.f is replaced by the xm.a default when unset, and the same choice is repeated for the
    // like model, the superclass and the local question below.
    super(
        fragmentActivity,
        intentHandler,
        serverParameters,
        reporter,
        reportButtonFactory,
        thumbsUpViewModelFactory.createLikeModel(
            viewHandle, post.f == null ? xm.a
                : post.f, true),
        post.f == null ? xm.a : post.f,
        viewHandle,
        true);

    // Unlike the answer card, the place is required for every question card, because deleteAction
    // keeps it for the request.
    Place viewModel = viewHandle.get();
    if (viewModel == null) {
      throw new NullPointerException();
    }

    this.identityProvider = identityProvider;
    this.clock = clock2;
    this.placeQaDataProvider = errorDialogFactory.create(viewHandle);

    xm question = (post.f == null ? xm.a : post.f);
    // Built after the super call and the field assignments; it holds this card and reads
    // questionCallback only when run.
    this.deleteAction =
        new DeleteQuestionRunnable(this, requestSender, viewModel, question, identityProvider);

    List<ActionButtonModel> actions;
    xn id = question.d;
    if (id == null) {
      id = xn.a;
    }
    // False keeps the inherited actions list; true replaces it with Edit then Delete, in that
    // order.
    if (!id.d) {
      actions = this.actions;
    } else {
      Runnable deleteQuestionAction = this.deleteAction;

      actions = new ArrayList<>();
      // The handle is read again here and checked again, so a null result still throws.
      Place currentViewModel = viewHandle.get();
      if (currentViewModel == null) {
        throw new NullPointerException();
      }
      // Both buttons start from this one value and differ only in clientLeafVe: aq.Oy for edit and
      // aq.Ox for delete.
      Ue3LoggingParams defaultParams = currentViewModel.getLoggingParams();
      ActionButtonBuilder editQuestion = new ActionButtonBuilder();
      editQuestion.visible = true;
      editQuestion.title = fragmentActivity.getString(R.string.PLACE_QA_EDIT_QUESTION);
      editQuestion.onClick =
          new EditQuestionClickListener(fragmentActivity, clock, viewHandle, post);
      ParamsBuilder2 defaultEditParamsBuilder = Ue3LoggingParams.toBuilder(defaultParams);
      defaultEditParamsBuilder.clientLeafVe = aq.Oy;
      Ue3LoggingParams editQuestionParams = defaultEditParamsBuilder.build();
      // With clientLeafVe just set, this warns only if aq.Oy is null; the button is added either
      // way.
      if (bf.a(editQuestionParams.serverEi)
          && bf.a(editQuestionParams.serverVed)
          && editQuestionParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      editQuestion.loggingParams = editQuestionParams;
      actions.add(new ActionButtonModel(editQuestion));

      ActionButtonBuilder deleteQuestion = new ActionButtonBuilder();
      deleteQuestion.visible = true;
      deleteQuestion.title = fragmentActivity.getString(R.string.PLACE_QA_DELETE_QUESTION);
      // The listener runs deleteAction, the same runnable exposed in the public field.
      deleteQuestion.onClick = new DeleteQuestionClickListener(deleteQuestionAction);
      ParamsBuilder2 deleteQuestionParamsBuilder = Ue3LoggingParams.toBuilder(defaultParams);
      deleteQuestionParamsBuilder.clientLeafVe = aq.Ox;
      Ue3LoggingParams deleteQuestionParams = deleteQuestionParamsBuilder.build();
      if (bf.a(deleteQuestionParams.serverEi)
          && bf.a(deleteQuestionParams.serverVed)
          && deleteQuestionParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      deleteQuestion.loggingParams = deleteQuestionParams;
      actions.add(new ActionButtonModel(deleteQuestion));
    }
    this.menuItems = actions;

    // Uses the reviewer name of the resolved question, which is the xm.a default when post.f is
    // unset.
    this.accessibilityDescription =
        fragmentActivity.getString(
            R.string.PLACE_QA_ACCESSIBILITY_QUESTION_OVERFLOW_MENU_DESCRIPTION,
            ReviewerNames.getReviewerName(fragmentActivity, question));

    ce<jg> attributions = post.g;
    this.questionSummary = null;
  }

  @Override
  @f.a.a_2
  public final PlaceQaChipsModel getChipsModel() {
    return questionSummary;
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
