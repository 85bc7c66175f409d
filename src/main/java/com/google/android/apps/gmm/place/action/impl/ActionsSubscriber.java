/*
 * Dispatches events to the PlaceActionCards held in an ActionsHolder payload, and the integer kind
 * fixed at construction selects the handler. Kind 0 updates the owner's save state and unbinds its
 * views once a place is loaded. Kind 1 starts loading, and any other kind throws RuntimeException
 * when an event arrives.
 */
package com.google.android.apps.gmm.place.action.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Event subscriber that forwards events to the {@link PlaceActionCards} held by its payload; the
 * kind selects the handling.
 */
public final class ActionsSubscriber<T> extends TypedEvent<T> {

  private final int kind;

  ActionsSubscriber(int kind, Class<?> type, T object, ThreadType threadType) {
    super(type, object, threadType);
    this.kind = kind;
  }

  @Override
  public void handleEvent(Object obj) {
    switch (this.kind) {
      case 0:
        ActionsHolder holder = (ActionsHolder) this.payload;

        ResultCallback<Place> holder2 = holder.owner.placemarkHolder;
        // Does nothing until the owner has a placemark holder that returns a place.
        if (holder2 != null && holder2.get() != null) {
          holder.owner.updateSaveState();

          PlaceActionCards owner = holder.owner;
          CurvularViews.unbind(owner);

          SavedFromAction enhancedSaveCard = owner.cardState;
          // The save card and the action list are unbound only when they are shown, under the same
          // conditions PlaceActionsPresenter uses to add their layouts.
          if (enhancedSaveCard != null && enhancedSaveCard.isChecked()) {
            CurvularViews.unbind(owner.cardState);
          }

          if (owner.actionContext.actions.size() > 0) {
            CurvularViews.unbind(owner.actionContext);
          }
        }
        break;
      case 1:
        ((ActionsHolder) this.payload).owner.startLoading();
        break;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
