/*
 * Passes the response's UGC task card to a UgcTasksCallback, defaulting a missing card, and
 * returns the callback's Runnable. No flag is checked and nothing is thrown here.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.mapsapi.proto.messages.UgcTaskCard;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.ugc.tasks.api2.UgcTaskType;

/** Handles ugc tasks response entry. */
public final class UgcTasksResponseHandler implements ExternalIntentHandler {

  private final UgcTasksCallback callback;

  public UgcTasksResponseHandler(UgcTasksCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_UGC_TASKS;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent) {
    UgcTaskCard ugcCard = intent.ugcTaskCard;
    if (ugcCard == null) {
      ugcCard = UgcTaskCard.DEFAULT_INSTANCE;
    }
    // The task type is fixed to URL_INTENT; nothing in the response selects it.
    return callback.showUgcTask(ugcCard, UgcTaskType.URL_INTENT);
  }
}
