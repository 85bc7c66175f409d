package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.maps.fuel.ResultHeader;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.entity.Icon;
import com.google.maps.entity.MarkerBuilder;
import com.google.maps.entity.ModeMapper;
import com.google.maps.entity.StyleRule;
import javax.annotation.Nullable;

/** Submits answers to place questions. */
public final class AnswerSubmitter implements RpcCallback {

  /**
   * The QA API of this instance.
   */
  public final QaApi api;

  /**
   * The request dispatcher of this instance.
   */
  public final PlaceQaRpc requestDispatcher;

  /**
   * The account of this instance.
   */
  public final ActivityPreferences accountProvider;

  /**
   * Data about the question being answered.
   */
  public RouteRequest2 questionData;

  /**
   * The current state of this answer submitter.
   */
  @Nullable
  public ViewModel state = new InitialState();

  /**
   * True while a request is being sent; no new request is started until it is cleared.
   */
  public boolean submitting = false;

  /** A {@code BindListener} that resends the question data when the current state is bound. */
  public final BindListener changeListener = new ViewChangeListener(this);

  /**
   * Creates a new answer submitter.
   */
  AnswerSubmitter(PlaceQaRpc dispatcher, ActivityPreferences accounts, QaApi qaApi) {
    this.requestDispatcher = dispatcher;
    this.accountProvider = accounts;
    api = qaApi;
    // The API supplies the starting request; passing null asks it to build one from nothing.
    questionData = api.buildRequest(null);
  }

  /**
   * Clears the state and passes the error to the API together with a retry task and a reset task.
   */
  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // State is cleared but submitting stays set, so binds cannot resend until the retry succeeds
    // or the API runs the reset task.
    state = null;
    api.sendRequest(error, new SubmitRequestTask(this, request), new ResetSubmittingTask(this));
  }

  /**
   * Turns error statuses into errors; otherwise stores the answer in the question data and shows
   * the result.
   */
  @Override
  public void onSuccess(NetRequest netRequest, Object response) {
    ResultHeader resultHeader = (ResultHeader) response;
    // These three statuses go through onError and never reach the code that clears submitting; any
    // other status counts as success.
    switch (resultHeader.getStatus()) {
      case KIND_TWO:
        onError(netRequest, RequestError.UNKNOWN_STATUS);
        break;
      case KIND_THREE:
        onError(netRequest, RequestError.BAD_REQUEST);
        break;
      case KIND_FOUR:
        onError(netRequest, RequestError.SERVER_ERROR);
        break;
      default:
        Route route = resultHeader.getResult();
        String renderedAnswer;
        // The mode comes from the marker shape of the stored question data: MODE_THREE uses the
        // route title, MODE_FOUR the first leg's text, or "" when there are no legs.
        switch (ModeMapper.toMode(questionData.getMarker().getShape())) {
          case MODE_THREE:
            renderedAnswer = route.getTitle();
            break;
          case MODE_FOUR:
            renderedAnswer = route.legs.isEmpty() ? "" : route.legs.get(0).text;
            break;
          default:
            renderedAnswer = "";
            break;
        }
        // An empty answer clears state and leaves questionData untouched, but the status is still
        // shown and submitting cleared.
        if (renderedAnswer.isEmpty()) {
          state = null;
        } else {
          // The mode is taken again from the rebuilt request, so it may differ from the one that
          // chose the answer text.
          RouteRequest2 updatedRequest = api.buildRequest(questionData);
          MarkerBuilder updatedMarker = updatedRequest.getMarker().toBuilder();
          switch (ModeMapper.toMode(updatedRequest.getMarker().getShape())) {
            case MODE_THREE:
              // A shape of 2 means the value is cast to Icon and its fields kept; otherwise the
              // default Icon is used.
              updatedMarker.setIcon(
                  (updatedRequest.getMarker().getShape() == 2
                          ? (Icon) updatedRequest.getMarker().getValue()
                          : Icon.DEFAULT_INSTANCE)
                      .toBuilder()
                      .setUrl(renderedAnswer)
                      .build());
              break;
            case MODE_FOUR:
              // A shape of 3 means the value is cast to StyleRule and its fields kept; otherwise
              // the default StyleRule is used.
              updatedMarker.setStyleRule(
                  (updatedRequest.getMarker().getShape() == 3
                          ? (StyleRule) updatedRequest.getMarker().getValue()
                          : StyleRule.DEFAULT_INSTANCE)
                      .toBuilder()
                      .setSelector(renderedAnswer)
                      .build());
              break;
            default:
              break; // Do nothing.
          }
          questionData =
              updatedRequest.toBuilder().setMarker(updatedMarker.build()).build();
          state = new AnsweredState();
        }
        // Runs for empty and non-empty answers alike; submitting is cleared after the status is
        // shown.
        api.showStatus(route);
        submitting = false;
    }
  }

}
