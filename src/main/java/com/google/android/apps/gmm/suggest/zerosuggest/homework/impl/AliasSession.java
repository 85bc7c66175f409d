/*
 * Reacts to a home or work alias being set by recording the chosen place in the owning provider's
 * session set. It then asks the provider to rebuild its items and attaches a callback that unbinds
 * the item list once that refresh future finishes. A null place, a place with no inner place, or a
 * missing owner ends the handling without doing anything.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;

/**
 * Listener for home/work alias events
 */
final class AliasSession implements AliasSettingCallback {
  private final AliasSettingListener listener;

  AliasSession(AliasSettingListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAliasSet(@Nullable PersonalPlace3 personalPlace) {
    if (personalPlace == null) {
      return;
    }

    PersonalPlace place = personalPlace.getPlace();
    if (place == null) {
      return;
    }

    HomeworkSuggestProvider owner = this.listener.owner;
    if (owner == null) {
      return;
    }

    // Remember the place so that the next refresh includes it.
    owner.places.add(place);

    ListenableFuture<Void> future = owner.refresh();
    // The direct executor runs the callback on the thread that completes the future. Since
    // refresh() returns an already-completed future, the callback runs right away on this thread.
    Futures.addCallback(future, new ItemRefreshCallback(owner), MoreExecutors.directExecutor());
  }

  @Override
  public void onAliasCleared() {
    // Nothing to do when the alias is cleared.
  }
}
