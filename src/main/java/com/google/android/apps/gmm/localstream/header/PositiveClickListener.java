/*
 * Positive dialog button handler that marks the header visible and asks PlaceSaveManager to check
 * the card's place into the timeline with a rating action event. It then refreshes the header.
 */
package com.google.android.apps.gmm.localstream.header;

import android.content.DialogInterface;

import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.common.logging.types.ActionTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
  private final DialogHandlerFactory handler;
  private final ActionCallbacks callbacks;
  private final CardData dialogHost;

  @Override
  public final void onClick(DialogInterface dialog, int button) {
    DialogHandlerFactory handler = this.handler;
    ActionCallbacks callbacks = this.callbacks;
    CardData dialogHost = this.dialogHost;
    // RatingFeedbackRunnable, reached through RatingFeedback.onActionResult, later calls
    // setVisible(false).
    callbacks.setVisible(true);

    PlaceSaveManager navigator = handler.navigator;
    Place place = dialogHost.getPlace();

    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    // The action type goes into durationMs, and bit 64 is ORed into flags alongside it.
    int i = ActionTypes.LOCALSTREAM_RATING;
    builder.G();
    UserActionEvent x = (UserActionEvent) builder.b_3;
    int i2 = 64 | x.flags;
    x.flags = i2;
    x.durationMs = i;
    UserActionEvent keepAliveActionEvent = (UserActionEvent) builder.L();

    Place data = dialogHost.getPlace();
    ResultCallback callback = new ResultCallback<Place>(null, data, true, true);
    // With open false, RatingFeedback's showRating is false, so on success RatingFeedbackRunnable
    // calls setBusy(false) and shows no toast or write review button.
    boolean open = false;

    RatingFeedback postRatingCallbacks = new RatingFeedback(callbacks, handler,
        (ResultCallback<Place>) callback, open);

    navigator.checkInTimeline(place, open, keepAliveActionEvent, postRatingCallbacks);
    // Called as soon as checkInTimeline returns, without waiting for any result.
    callbacks.refresh();
  }

  public PositiveClickListener(DialogHandlerFactory handler,
      ActionCallbacks callbacks,
      CardData dialogHost) {
    this.handler = handler;
    this.callbacks = callbacks;
    this.dialogHost = dialogHost;
  }
}
