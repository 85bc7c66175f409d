/*
 * Bridges a SearchView's text events to SuggestPresenter, reading and writing its shared
 * suggestState, eventLogger and isActive flag. On each text change it records the query, logs when
 * the box goes from empty to non-empty or back, and asks the presenter for fresh suggestions. On
 * submit it logs an enter event, normalizes the query and, if allowed, hands it with the logged
 * event id to presenter.submitQuery.
 */
package com.google.android.apps.gmm.suggest;

import android.widget.SearchView;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.session.SuggestAction;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

/**
 * Listens to UI text box events and propagates those events to the presenter for processing.
 */
final class SearchQueryListener implements SearchView.OnQueryTextListener {
  private final SuggestPresenter presenter;

  SearchQueryListener(SuggestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onQueryTextChange(String newQueryStr) {
    String oldQuery = presenter.suggestState.getQuery();
    // Stored before the active check, so suggestState follows the box even while inactive or when
    // the text is unchanged.
    presenter.suggestState.setQuery(newQueryStr);
    // Do nothing if inactive or if the text didn't change.
    if (!presenter.isActive || bf.b(oldQuery).equals(bf.b(newQueryStr))) {
      return false;
    }
    // Text-change logging needs an input event code and both strings non-null; without them the
    // suggestion request below still runs.
    EventCode inputEventCode = presenter.suggestState.inputEventCode;
    if (inputEventCode != null && oldQuery != null && newQueryStr != null) {
      // Only the empty/non-empty boundary is logged: "" to "c" logs TEXT_ADDED, while "ca" to
      // "cat" logs nothing.
      if (oldQuery.length() == 0 && newQueryStr.length() > 0) {
        EventLogger eventLogger = presenter.eventLogger;
        UserActionEvent actionEvent = new UserActionEvent(bw.INPUT_TEXT);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = inputEventCode;
        RouteLegBuilder legBuilder =
            (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        int legMode = LegMode.TEXT_ADDED;
        legBuilder.G();
        RouteLeg leg = (RouteLeg) legBuilder.b_3;
        if (legMode == 0) {
          throw new NullPointerException();
        }
        leg.bitField0 |= 1;
        // The stored mode is the LegMode constant minus one.
        leg.mode = legMode - 1;
        paramsBuilder.routeLeg = (RouteLeg) legBuilder.L();
        Ue3LoggingParams params = paramsBuilder.build();
        // Reports when bf.a holds for both server fields and no client VE is set; the action is
        // logged anyway.
        if (bf.a(params.serverEi) && bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logUserAction(actionEvent, params);
      } else if (oldQuery.length() > 0 && newQueryStr.length() == 0) {
        EventLogger eventLogger = presenter.eventLogger;
        UserActionEvent actionEvent = new UserActionEvent(bw.INPUT_TEXT);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = inputEventCode;
        RouteLegBuilder legBuilder =
            (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        int legMode = LegMode.TEXT_CLEARED;
        legBuilder.G();
        RouteLeg leg = (RouteLeg) legBuilder.b_3;
        if (legMode == 0) {
          throw new NullPointerException();
        }
        leg.bitField0 |= 1;
        leg.mode = legMode - 1;
        paramsBuilder.routeLeg = (RouteLeg) legBuilder.L();
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logUserAction(actionEvent, params);
      }
    }
    // Every active, changed query, including an empty one, triggers a new suggest request.
    presenter.updateSuggestions(presenter.createSuggestRequest(newQueryStr));
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String queryStr) {
    // Submit is ignored unless the presenter is active and suggestState permits submitting.
    if (presenter.isActive && presenter.suggestState.isSubmitEnabled()) {
      EventCode enterEventCode = presenter.suggestState.getParameters().enterEventCode;
      String eventId;
      // With an enter event code the submit is logged as a keyboard-enter user action; otherwise
      // only params with SUGGEST_SUBMIT are logged. Either way the returned id travels to
      // submitQuery.
      if (enterEventCode != null) {
        EventLogger eventLogger = presenter.eventLogger;
        UserActionEvent actionEvent =
            new UserActionEvent(
                bw.KEYBOARD_ENTER, DirectionalMovement.UNASSIGNED_DIRECTIONAL_MOVEMENT_ID);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = enterEventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventId = eventLogger.logUserAction(actionEvent, params);
      } else {
        EventLogger eventLogger = presenter.eventLogger;
        EventCode fallbackCode = EventCode.SUGGEST_SUBMIT;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = fallbackCode;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventId = eventLogger.logParams(params);
      }

      String actualQueryStr = SuggestPresenter.normalizeQuery(queryStr);
      // A query whose normalized form is empty is submitted only when suggestState allows empty
      // submits.
      if (presenter.suggestState.allowsEmptySubmit()
          || !actualQueryStr.isEmpty()) {
        presenter.suggestState.setQuery(actualQueryStr);
        presenter.submitQuery(SuggestAction.ENTER_KEY, eventId);
      }
      // True consumes the submit even when the query was dropped above.
      return true;
    }
    // False when inactive or submit is disabled, leaving the SearchView's own handling.
    return false;
  }
}
