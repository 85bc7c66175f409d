/*
 * Handles SearchResponseEvent deliveries for the AssistantManager carried as this event's payload,
 * turning the dialog state of each new response into a show or hide request.
 */
package com.google.android.apps.gmm.navigation.ui.assistant;

import com.google.android.apps.gmm.search.events.SearchResponseEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.proto.DialogState;

public final class AssistantEventSubscriber<T> extends TypedEvent<T> {
  private final int handlerIndex;

  AssistantEventSubscriber(Class<?> eventType, T payload, ThreadType delivery) {
    super(eventType, payload, delivery);
    handlerIndex = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    AssistantManager assistant = (AssistantManager) payload;
    SearchResponseEvent event = (SearchResponseEvent) obj;
    // An event carrying the response saved by startListening only clears it. Both branches clear
    // it, so every later event reaches updateDialogState; a forNumber result of 0 becomes
    // UNSPECIFIED.
    if (event.payload.equals(assistant.assistantResponse)) {
      assistant.assistantResponse = null;
    } else {
      assistant.assistantResponse = null;
      int dialogState = DialogState.forNumber(event.payload.dialogState);
      assistant.updateDialogState(dialogState == 0 ?
          DialogState.UNSPECIFIED : dialogState);
    }
  }
}
