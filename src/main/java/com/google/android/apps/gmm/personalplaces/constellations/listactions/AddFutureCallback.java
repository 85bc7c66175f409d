/*
 * Passes a future's outcome on to the UI. On either outcome the listener's onFinished runs first,
 * then the controller shows a followed toast on success or a sharing-unavailable error on failure.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.common.util.concurrent.FutureCallback;

/** Notifies the listener when the operation finishes, then updates the controller. */
final class AddFutureCallback implements FutureCallback<Object> {

  private final ListActionController card;
  private final AddCompletionListener listener;

  AddFutureCallback(ListActionController card, AddCompletionListener listener) {
    this.card = card;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Object result) {
    listener.onFinished();
    card.showFollowedToast();
  }

  @Override
  public void onFailure(Throwable throwable) {
    listener.onFinished();
    card.showSharingUnavailableError();
  }
}
