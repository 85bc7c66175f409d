/*
 * Receives the result of a card load for a StreamController and either completes a
 * SettableCallback or starts loading again. Failures pass straight to resultFuture. A successful
 * entry with no detail entries instead resets the owner's cycle counter to -1 and calls
 * fetchCards(false).
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.header.LocalStreamEntry;
import com.google.android.libraries.async.callback.SettableCallback;
import com.google.common.util.concurrent.FutureCallback;

final class CardLoadCallback implements FutureCallback {

  private final SettableCallback resultFuture;

  private final StreamController owner;

  CardLoadCallback(StreamController owner, SettableCallback resultFuture) {
    this.owner = owner;
    this.resultFuture = resultFuture;
  }

  @Override
  public final void onFailure(Throwable t) {
    resultFuture.onFailure(t);
  }

  @Override
  public final void onSuccess(Object o) {
    LocalStreamEntry result = (LocalStreamEntry) o;
    // A null success value is rejected with a NullPointerException rather than forwarded.
    if (result == null) {
      throw new NullPointerException();
    }
    if (result.getDetails().entries.isEmpty()) {
      // An empty result resets the request cycle and loads the cards again.
      owner.cardLoader.currentCycle.set(-1);
      owner.fetchCards(false);
      return;
    }
    // getAndSet(null) hands out the stored callback at most once, so a later success finds null
    // and delivers nothing.
    FutureCallback callback = (FutureCallback) resultFuture.callbackRef.getAndSet(null);
    if (callback != null) {
      callback.onSuccess(result);
    }
  }
}
