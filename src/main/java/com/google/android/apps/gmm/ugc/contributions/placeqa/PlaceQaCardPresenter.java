/*
 * Presents one Q&A contribution, a RouteLeg2 whose mode is 2 or 3, as a row in a contributions
 * list. The constructor checks the mode, chooses the delete task for that mode, and wraps the task
 * in an optional DeleteMenuItem. It then builds the PlaceQaHeaderModel for the card header. The
 * row getters read from the payload, which is a RouteWaypoint2 in mode 2 and a RouteSummary4 in
 * mode 3. The public fields and the two callbacks are shared with the task, callback and listener
 * classes. After a confirmed delete, those classes set deleted and unbind the views. getSpec()
 * starts a place load, and its AskQuestionListener sends a question request through this
 * presenter's requester.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.Marker2;
import com.google.maps.fuel.PlaceId;
import com.google.maps.fuel.Placemark2;
import com.google.maps.fuel.RouteLeg2;
import com.google.maps.fuel.RouteSummary4;
import com.google.maps.fuel.RouteWaypoint2;
import com.google.maps.fuel.Trip;
import com.google.maps.fuel.Viewport;
import com.google.au.proto.RouteDetails;

import javax.annotation.Nullable;

/** Card that displays a question on a place and a link to the question page. */
public class PlaceQaCardPresenter implements ContributionRowItemModel {
  private final Resources resources;
  private final PlacePresenter navigator;
  /**
   * These public fields are read by the callbacks and by AskQuestionListener through their owner
   * reference.
   */
  public final ActivityPreferences history;
  public final AccountManager2 eligibility;
  public final QuestionRequester requester;
  public final DefaultBase viewRefresher;
  public final BaseFragmentActivity host;

  private final PlaceCardModel cardModel;
  private final RouteLeg2 contribution;
  private final ImageModel headerImage;

  /**
   * Both callbacks keep a reference to this presenter. DeleteQuestionTask sends its request with
   * answerDeleteCallback, and DeleteAnswerTask sends its request with questionDeleteCallback.
   */
  public final RpcCallback<Placemark2, Marker2> answerDeleteCallback = new DeleteAnswerCallback(this);
  public final RpcCallback<Trip, Badge> questionDeleteCallback = new DeleteQuestionCallback(this);

  /**
   * Set to true only by a delete callback after a successful reply, and exposed through
   * isRequired().
   */
  public boolean deleted;

  PlaceQaCardPresenter(BaseFragmentActivity host, Resources resources, PlacePresenter navigator,
      ActivityPreferences history, PlaceQaFeedbackRpc questionClient,
      QuestionWriteRpcStubFactory answerClient, DefaultBase viewRefresher, EventLogger logger,
      AccountManager2 eligibility, QuestionRequester requester, PlaceQaDependencies dependencies, RouteLeg2 contribution, ImageModel headerImage, boolean showOverflowMenu) {
    // Any other mode is rejected here. As a result, each mode check in the getters below selects
    // exactly one of the two payload casts.
    if (contribution.mode != 3 && contribution.mode != 2) {
      throw new IllegalArgumentException(String.valueOf(
          "The contribution should either be a question or answer"));
    }
    // isQuestion is true for mode 2 and false for mode 3. It decides both the delete task and the
    // event code that DeleteMenuItem logs.
    boolean isQuestion = contribution.mode != 3;
    this.host = host;
    this.resources = resources;
    this.navigator = navigator;
    this.history = history;
    this.eligibility = eligibility;
    this.requester = requester;
    this.viewRefresher = viewRefresher;
    this.contribution = contribution;
    this.headerImage = headerImage;

    // The logic for the overflow menu of the header card.
    Runnable delete = isQuestion
        ? new DeleteAnswerTask(this, answerClient, history, contribution)
        : new DeleteQuestionTask(this, questionClient, history, contribution);
    // With showOverflowMenu false, no menu item exists, so the header gets null badges and the
    // delete task is never referenced again. The menu string is PLACE_QA_DELETE_QUESTION for mode
    // 2 and PLACE_QA_DELETE_ANSWER for mode 3.
    DeleteMenuItem menuItem = !showOverflowMenu ? null : new DeleteMenuItem(
        ImmutableList.of(contribution.mode == 2
            ? R.string.PLACE_QA_DELETE_QUESTION
            : R.string.PLACE_QA_DELETE_ANSWER), delete, logger, isQuestion);
    String description;
    if (!showOverflowMenu) {
      // Without a menu the description is an empty string rather than null, so the checkNotNull on
      // it below still passes.
      description = "";
    } else {
      // The text of the contribution itself: the answer text, or the question text.
      int mode = contribution.mode;
      String contributionText;
      // Mode 3 takes the name of the RouteSummary4 primary PlaceId. Mode 2 takes the label of the
      // RouteWaypoint2 start Viewport. Either missing message falls back to its default instance.
      if (mode != 2) {
        PlaceId answer = (mode == 3
            ? (RouteSummary4) contribution.payload
            : RouteSummary4.DEFAULT_INSTANCE).primary;
        contributionText = (answer == null ? PlaceId.DEFAULT_INSTANCE : answer).name;
      } else {
        Viewport question = (mode == 2
            ? (RouteWaypoint2) contribution.payload
            : RouteWaypoint2.DEFAULT_INSTANCE).start;
        contributionText = (question == null ? Viewport.DEFAULT_INSTANCE : question).label;
      }
      // The contribution text is inserted into the mode's accessibility string, which is then
      // handed to the header as its overflow description.
      description = host.getString(
          contribution.mode == 2
              ? R.string.PLACE_QA_ACCESSIBILITY_YOUR_QUESTION_OVERFLOW_MENU_DESCRIPTION
              : R.string.PLACE_QA_ACCESSIBILITY_YOUR_ANSWER_OVERFLOW_MENU_DESCRIPTION,
          contributionText);
    }

    // The header of this card.
    cardModel = new PlaceQaHeaderModel(
      PlaceQaDependencies.checkNotNull(dependencies.resourcesProvider.get(), 1),
      menuItem,
      PlaceQaDependencies.checkNotNull(description, 3),
      PlaceQaDependencies.checkNotNull(contribution.timing == null ? RouteDetails.DEFAULT_INSTANCE : contribution.timing, 4));
  }

  /** Returns the question the contribution belongs to, whether it is a question or an answer. */
  final Viewport getSummary() {
    RouteLeg2 contribution = this.contribution;
    int mode = contribution.mode;
    Viewport summary;
    // Mode 3 returns the secondary Viewport of the RouteSummary4 payload, and mode 2 returns the
    // start Viewport of the RouteWaypoint2 payload. Each missing value becomes the default
    // Viewport, so getTitle, getSubtitle and AskQuestionListener never receive null here.
    if (mode != 2) {
      summary = (mode == 3
          ? (RouteSummary4) contribution.payload
          : RouteSummary4.DEFAULT_INSTANCE).secondary;
      if (summary == null) {
        summary = Viewport.DEFAULT_INSTANCE;
      }
    } else {
      summary = (mode == 2
          ? (RouteWaypoint2) contribution.payload
          : RouteWaypoint2.DEFAULT_INSTANCE).start;
      if (summary == null) {
        summary = Viewport.DEFAULT_INSTANCE;
      }
    }
    return summary;
  }

  @Override
  public final PlaceCardModel getBaseModel() {
    return cardModel;
  }

  @Override
  public final CharSequence getTitle() {
    // A flags value of zero or less shows the see-the-question text. A larger value is formatted
    // into the see-all-answers string; for example, 5 is passed as that string's argument.
    return getSummary().flags <= 0
        ? resources.getString(R.string.PLACE_QA_SEE_THE_QUESTION)
        : resources.getString(R.string.PLACE_QA_SEE_ALL_ANSWERS, getSummary().flags);
  }

  @Override
  public final CharSequence getSubtitle() {
    String str = getSummary().label;
    String valueOf = String.valueOf(resources.getString(R.string.PLACE_QA_QUESTION_LABEL));
    // An empty label is replaced with the deleted-question placeholder and appended to the
    // question label. The length check only decides between concat and a copy of the label, and
    // both produce the same text.
    String valueOf2 = String.valueOf(str.isEmpty()
        ? resources.getString(R.string.PLACE_QA_DELETED_QUESTION_PLACE_HOLDER_TEXT)
        : str);
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }

  @Override
  @Nullable
  public final CharSequence getCaption() {
    RouteLeg2 contribution = this.contribution;
    int mode = contribution.mode;
    PlaceId p;
    // Mode 2 reads the answer PlaceId of the RouteWaypoint2 payload, and mode 3 reads the primary
    // PlaceId of the RouteSummary4 payload. A missing value becomes the default PlaceId.
    if (mode != 3) {
      p = (mode == 2
          ? (RouteWaypoint2) contribution.payload
          : RouteWaypoint2.DEFAULT_INSTANCE).answer;
      if (p == null) {
        p = PlaceId.DEFAULT_INSTANCE;
      }
    } else {
      p = (mode == 3
          ? (RouteSummary4) contribution.payload
          : RouteSummary4.DEFAULT_INSTANCE).primary;
      if (p == null) {
        p = PlaceId.DEFAULT_INSTANCE;
      }
    }
    String valueOf;
    // A caption, the answer label followed by the name, is built only when bit 1 of the PlaceId
    // flags is set. Otherwise the caption is null.
    if ((p.flags & 1) != 0) {
      String valueOf2 = String.valueOf(resources.getString(R.string.PLACE_QA_ANSWER_LABEL));
      String valueOf3 = String.valueOf(p.name);
      valueOf = valueOf3.length() != 0 ? valueOf2.concat(valueOf3) : new String(valueOf2);
    } else {
      valueOf = null;
    }
    return valueOf;
  }

  @Override
  public final Boolean isVisible() {
    // Because the constructor admits only modes 2 and 3, exactly one of isVisible and isEnabled is
    // true for any presenter.
    return contribution.mode == 2;
  }

  @Override
  public final Boolean isEnabled() {
    return contribution.mode == 3;
  }

  @Override
  public final ImageModel getTarget() {
    return headerImage;
  }

  @Override
  public final CharSequence getValue() {
    return contribution.id;
  }

  @Override
  public final Boolean isRequired() {
    // Reports the flag that the delete callbacks set after a successful reply.
    return deleted;
  }

  @Override
  public final DefaultInstanceHolder getSpec() {
    // A missing timing is read as the default RouteDetails. An empty agencyName shows the
    // inactive-place toast and starts no place load.
    RouteDetails details = contribution.timing == null ?
        RouteDetails.DEFAULT_INSTANCE : contribution.timing;
    if (details.agencyName.isEmpty()) {
      Toast.makeText(host,
        R.string.PLACE_QA_INACTIVE_PLACE_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    } else {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      String str = contribution.timing == null ?
          RouteDetails.DEFAULT_INSTANCE.label : contribution.timing.label;
      // A null label becomes an empty coordinates string in the place builder.
      builder.builder.coordinates = str == null ? "" : str;
      Place place = builder.build();
      PlacePresenter placePresenter = navigator;
      // Later, the listener reads eligibility, requester, host and getSummary() from this
      // presenter to send or report the question request.
      LoadOptions listener = new AskQuestionListener(this);
      placePresenter.createRequest(place, null, listener);
    }
    // The same shared holder is returned whichever branch ran.
    return DefaultInstanceHolder.INSTANCE;
  }
}
