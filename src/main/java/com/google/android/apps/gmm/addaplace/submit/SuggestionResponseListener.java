/*
 * Handles suggestion results for one submitter, carried in a SubmissionHolder payload. A result is
 * used only if its place id matches the submitter's selectedPlaceId. The handler then clears that
 * id, so later results for the same id are ignored, and passes the suggestions to the listener.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;

public final class SuggestionResponseListener<T> extends TypedEvent<T> {

  private final int typeId;

  public SuggestionResponseListener(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.typeId = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    SubmissionHolder submissionHolder = (SubmissionHolder) this.payload;
    SuggestResultEvent resultEvent = (SuggestResultEvent) event;
    // equals is called on the event's placeId, so a null placeId throws NullPointerException. A
    // null selectedPlaceId never matches.
    if (resultEvent.placeId.equals(submissionHolder.submission.selectedPlaceId)) {
      submissionHolder.submission.selectedPlaceId = null;
      submissionHolder.submission.listener.onSuggestionsLoaded(resultEvent.suggestions);
    }
  }
}
