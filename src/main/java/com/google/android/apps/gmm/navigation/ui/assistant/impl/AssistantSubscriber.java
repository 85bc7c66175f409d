/*
 * Event bus subscriber that applies AlertStateEvent and SearchEvent updates to the
 * AssistantCardState passed as its payload, choosing the handler by the eventType fixed at
 * construction. Each handler changes the card only when the event carries a new value, then calls
 * CurvularViews.unbind on the state.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.search.events.SearchEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.proto.CardInfo;

/**
 * Subscriber generated service to handle AssistantCardState events.
 */
public final class AssistantSubscriber<T> extends TypedEvent<T> {

  private final int eventType;

  public AssistantSubscriber(int eventType, Class<?> type, T payload,
      ThreadType threadType) {
    super(type, payload, threadType);
    this.eventType = eventType;
  }

  @Override
  public void handleEvent(Object event) {
    // Types 0 and 1 match the registrations made in AssistantDialogFragment.e(); any other value
    // throws.
    switch (eventType) {
      case 0:
        update((AssistantCardState) payload,
            (AlertStateEvent) event);
        break;
      case 1:
        update((AssistantCardState) payload,
            (SearchEvent) event);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  private static void update(AssistantCardState state, AlertStateEvent event) {
    int alertState;
    // Maps the alert state minus one as follows: 1 gives 1, 2 gives 2, 3, 4 and 6 give 11, and
    // anything else gives 7. For example, event.state 5 hits case 4 and yields card state 11.
    switch (event.state - 1) {
      case 1:
        alertState = 1;
        break;
      case 2:
        alertState = 2;
        break;
      case 3:
      case 4:
      case 6:
        alertState = 11;
        break;
      default:
        alertState = 7;
    }
    // State 7 means the alert does not change the card.
    if (alertState != state.state.intValue() && alertState != 7) {
      // Only the first effective alert resumes the logging session and sets listening; later
      // alerts just update state.
      if (!state.listening) {
        state.eventLogger.resume();
        state.listening = true;
      }
      state.state = alertState;
      CurvularViews.unbind(state);
    }
  }

  private static void update(AssistantCardState state,
      SearchEvent event) {
    // A missing cardInfo is read as CardInfo.DEFAULT_INSTANCE, and the update runs when either
    // name or label differs from the current title or subtitle.
    if (!state.title.equals((event.result.cardInfo == null
            ? CardInfo.DEFAULT_INSTANCE : event.result.cardInfo).name)
        || !state.subtitle.equals((event.result.cardInfo == null
            ? CardInfo.DEFAULT_INSTANCE : event.result.cardInfo).label)) {
      state.subtitle = (event.result.cardInfo == null
          ? CardInfo.DEFAULT_INSTANCE : event.result.cardInfo).label;
      state.title = (event.result.cardInfo == null
          ? CardInfo.DEFAULT_INSTANCE : event.result.cardInfo).name;
      // A non-empty title becomes the source of a fully qualified ImageModel with size 250; an
      // empty title clears messageCard.
      state.messageCard = !state.title.isEmpty() ? new ImageModel(state.title, FifeImageMode.FULLY_QUALIFIED, null, 250, null) : null;
      CurvularViews.unbind(state);
    }
  }
}
