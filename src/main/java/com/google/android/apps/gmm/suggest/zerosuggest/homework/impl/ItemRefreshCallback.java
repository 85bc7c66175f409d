/*
 * Unbinds the provider's item list when a home/work refresh future completes, doing the same thing
 * on success and on failure so the list is unbound either way.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback to signal refresh state of the current Home and Work suggestions.
 */
final class ItemRefreshCallback implements FutureCallback<Object> {
  private final HomeworkSuggestProvider owner;

  ItemRefreshCallback(HomeworkSuggestProvider owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Throwable t) {
    CurvularViews.unbind(owner.itemList.get());
  }

  @Override
  public void onSuccess(Object result) {
    CurvularViews.unbind(owner.itemList.get());
  }
}
