/*
 * Receives LocalGuideResponse deliveries, possibly partial, for one network suggest request.
 * Unless the listener has been replaced, it passes each delivery to SuggestRequest.handleResponse,
 * adopts a non-negative selected index as throttleMs, and posts a SuggestResultEvent carrying the
 * partial flag. Errors or a missing response call SuggestManager.stopRequest instead.
 * createNetworkRequest flags the previous listener cancelled under the same manager monitor this
 * callback holds.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.suggest.event.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.fetch.SuggestResultSink;
import com.google.au.proto.LocalGuideInfo;
import com.google.au.proto.LocalGuideResponse;

final class SuggestResponseListener implements SuggestResultSink {
  /** Set once this listener has been replaced; later results are ignored. */
  public boolean cancelled;

  /** The owning instance of SuggestManager. */
  public final SuggestManager owner;

  /** The request whose response this listener handles. */
  @f.a.a_2
  private final SuggestRequest2<?, ?> request;

  public SuggestResponseListener(
          SuggestManager owner, @f.a.a_2 SuggestRequest2<?, ?> request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final void deliver(
          @f.a.a_2 LocalGuideResponse postRequest,
          @f.a.a_2 NetworkError error,
          boolean localGuidePartial) {
    synchronized (owner) {
      if (!cancelled) {
        SuggestRequest2<?, ?> current = request;
        if (current != null) {
          if (error != null || postRequest == null) {
            SuggestManager.stopRequest(current);
          } else {
            // A partial response without entries is ignored.
            if (localGuidePartial) {
              LocalGuideInfo localGuideInfo = postRequest.localGuideInfo;
              if ((localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : localGuideInfo).entries.isEmpty()) {
                // Returning here leaves earlier suggestions and the throttle untouched and posts
                // no event.
                return;
              }
            }

            ((SuggestRequest) request).handleResponse(postRequest, !localGuidePartial);

            // handleResponse received the negation of localGuidePartial as isComplete, so stats
            // record a full response only for a non-partial delivery.
            SuggestRequest2<?, ?> handled = request;
            int throttleValue = handled.getSelectedIndex();
            if (throttleValue >= 0) {
              owner.throttleMs = throttleValue;
            }

            // Subscribers can tell interim results from the final one through the last argument.
            owner.eventBus.post(
                new SuggestResultEvent(
                    handled.suggestType,
                    handled.suggestionCache.getQuery(),
                    handled.getSuggestions(),
                    handled.requestStats,
                    localGuidePartial));
          }
        }
      }
      return;
    }
  }
}
