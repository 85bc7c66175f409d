/*
 * Builds the data for one row in a place's question list from a Leg2 question, its position in the
 * list and the place source. The constructor computes everything up front: the card widgets, the
 * accessibility strings, the first-answer widget, the see-all text and the logging params. The
 * getters then only return these stored values or delegate to the card. The two click handlers
 * call into QuestionRequester, and adding an answer first passes through the sign-in check of the
 * access gate. refresh forwards to the card and to the first-answer widget.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.place.placeqa.common.SignInCallback;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaCardFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaChipsModel;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaPostModel;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonControllerFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonModel;
import com.google.android.apps.gmm.place.placeqa.widgets.ThumbsUpViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Leg2;
import com.google.maps.fuel.Step2;

import javax.annotation.Nullable;

/**
 * Model for one question of a place in the list of all its questions.
 */
public final class AllQuestionsPageModelImpl implements AllQuestionsPageModel {

  /**
   * Supplies the account check and the login prompt used by onAddAnswerClicked.
   */
  private final PlaceQaAccessGate presenter;
  /**
   * The next three fields are public so that LoginRunnable can reload the question page from
   * outside this class.
   */
  public final QuestionRequester answerController;
  public final ResultCallback<Place> placeSupplier;
  public final Leg2 question;

  /**
   * Holds the card's rating item, possibly wrapped so that it reads out the row position; the
   * layout shows it as the answer list.
   */
  private final TextItem footer;
  private final PlaceQaPostModel questionWidgets;
  /**
   * The first answer to show.
   * Null means the question has no answers.
   */
  @Nullable
  private final PlaceQaPostModel firstAnswerWidget;
  /**
   * Text to show on button for seeing all answers.
   * Null means hide the button.
   */
  @Nullable
  private final String seeAllText;
  private final String firstAnswerDescription;
  private final String listDescription;
  private final Ue3LoggingParams ue3Params;

  /**
   * The index and total are formatted into the row's position text, so they should describe where
   * this question sits in the list shown.
   */
  AllQuestionsPageModelImpl(BaseFragmentActivity fragment, PlaceQaAccessGate presenter, PlaceQaCardFactory widgetsFactory,
      ReportButtonControllerFactory answerItemFactory, QuestionRequester answerAction, ResultCallback<Place> placeSupplier,
      Leg2 question, int index, int total) {
    this.presenter = presenter;
    this.answerController = answerAction;
    this.placeSupplier = placeSupplier;
    this.question = question;

    this.questionWidgets = widgetsFactory.createCard(placeSupplier, question);

    // A question with no destination falls back to the default Step2, so the reviewer-name lookup
    // and user.label never see null.
    Step2 user = question.destination;
    if (user == null) {
      user = Step2.DEFAULT_INSTANCE;
    }
    String questionDescription = fragment.getString(
            R.string.PLACE_QA_ACCESSIBILITY_ITEM_IN_LIST_DESCRIPTION, index, total);
    String answerDescription = fragment.getString(R.string.PLACE_QA_ACCESSIBILITY_ANSWER_BUTTON_DESCRIPTION,
            ReviewerNames.getReviewerName(fragment, user));
    // listDescription ends up as "answer-button text" then a space then "position text", and the
    // layout reads it out on the answer button.
    this.listDescription = formatDescription(fragment, answerDescription, questionDescription);

    // Widget for the first answer, if there is one.
    this.firstAnswerWidget =
        question.steps.size() > 0
        ? answerItemFactory.create(
            answer -> answerAction.loadQuestionsForPage(placeSupplier, question, true, answer),
            placeSupplier, question.steps.get(0), user.label)
        : null;

    // Show the "See all answers" button only when there is more than one answer.
    int mode = question.mode;
    // With mode 3 the text is formatted with 3, while mode 1 or 0 leaves it null. The layout then
    // hides the footer.
    this.seeAllText =
        mode > 1
        ? fragment.getString(R.string.PLACE_QA_SEE_ALL_ANSWERS, mode)
        : null;

    // The place must already be available here because its VE type seeds the logging params. A
    // null place stops construction with a NullPointerException.
    Place place = placeSupplier.get();
    if (place == null) {
      throw new NullPointerException();
    }
    ParamsBuilder2 builder =
        Ue3LoggingParams.fromVeType(place.getVeType());

    builder.clientLeafVe = EventCode.QUESTION_ITEM;
    Ue3LoggingParams params = builder.build();
    // The check only logs. The params are stored and used either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;

    // Only a ThumbsUpViewModel rating gains the position suffix; any other TextItem is used
    // unchanged.
    TextItem rating = questionWidgets.getRating();
    footer = 
            rating instanceof ThumbsUpViewModel
            ? new AccessibleAnswerText((ThumbsUpViewModel) rating,
                                       fragment, questionDescription)
            : rating;

    // Without a report button the description is the empty string rather than null, so
    // getDescription always returns a String.
    ReportButtonModel photo = questionWidgets.getPhoto();
    this.firstAnswerDescription = (photo == null)
            ? ""
            : formatDescription(fragment, photo.getText(), questionDescription);

  }

  /**
   * Formats with the configuration locale and "%s %s". For example, description "A" with position
   * text "B" gives "A B".
   */
  static String formatDescription(BaseFragmentActivity fragment, CharSequence description, String questionDescription) {
    return String.format(fragment.getResources().getConfiguration().locale, "%s %s", description, questionDescription);
  }

  @Override
  public final String getTitle() {
    return questionWidgets.getTitle();
  }

  @Override
  @Nullable
  public final PlaceQaChipsModel getHeaderWidget() {
    return questionWidgets.getAnswer();
  }

  @Override
  public final TextItem getAnswerList() {
    return footer;
  }

  @Override
  @Nullable
  public final ReportButtonModel getSummary() {
    return questionWidgets.getPhoto();
  }

  @Override
  public final String getDescription() {
    return firstAnswerDescription;
  }

  @Override
  public final OverflowMenu2 getFooter() {
    return questionWidgets.getOverflowMenu();
  }

  @Override
  @Nullable
  public final PlaceQaPostModel getAnswerPreview() {
    return firstAnswerWidget;
  }

  @Override
  @Nullable
  public final String getSeeAllText() {
    return seeAllText;
  }

  @Override
  public final DefaultInstanceHolder onAnswerClicked() {
    // The load runs every time this method is invoked; the returned holder carries no data.
    answerController.loadQuestionsFor(placeSupplier, question);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onAddAnswerClicked() {
    // A signed-in account runs the page load at once. Otherwise the same runnable is handed, with
    // the gate, to a SignInCallback given to the login prompt.
    PlaceQaAccessGate presenter = this.presenter;
    Runnable runnable = new LoginRunnable(this);
    if (presenter.accountProvider.get().isSignedIn()) {
      runnable.run();
    } else {
      presenter.loginController.showLoginPrompt(
          (LoginListener) new SignInCallback(presenter, runnable, null), (CharSequence) null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final String getListDescription() {
    return listDescription;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  public final void refresh() {
    questionWidgets.refresh();
    // firstAnswerWidget is null when the question has no steps, so only the card is refreshed in
    // that case.
    if (firstAnswerWidget != null) {
      firstAnswerWidget.refresh();
    }
  }
}
