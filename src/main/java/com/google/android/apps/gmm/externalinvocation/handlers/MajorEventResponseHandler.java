/*
 * Checks that a response asks to display a major event or an experience, then passes the optional
 * event pane to a MajorEventCallback and returns its Runnable. The action type is checked before
 * any flag bit, so a wrong action fails even when a pane is present.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.mapsapi.proto.messages.EntryAction;
import com.google.mapsapi.proto.messages.EntryActionType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.SearchOptions2;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;

/** Handles show major event response entry. */
public final class MajorEventResponseHandler implements ExternalIntentHandler {

  private final MajorEventCallback callback;

  public MajorEventResponseHandler(MajorEventCallback callback) {
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_SHOW_MAJOR_EVENT;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent)
      throws IntentResponseException {
    EntryAction doc = intent.entryAction;
    if (doc == null) {
      doc = EntryAction.DEFAULT_INSTANCE;
    }
    // An action number that forNumber cannot map becomes ERROR, which is neither accepted type and
    // so always ends in the wrong-action exception.
    EntryActionType actionType = EntryActionType.forNumber(doc.actionType);
    if (actionType == null) {
      actionType = EntryActionType.ERROR;
    }

    if (actionType != EntryActionType.DISPLAY_MAJOR_EVENT
        && actionType != EntryActionType.DISPLAY_EXPERIENCE) {
      throw new IntentResponseException("Wrong action type.");
    }

    int mask = intent.flags;
    int eventBit = 0x400000;
    // Example: with flags bit 0x400000 set and no majorEventPane, the default pane is passed; with
    // the bit clear, null is passed even if the field holds a pane.
    boolean maskEnabled = (mask & eventBit) == eventBit;

    // The event pane is optional; null when its presence bit is not set.
    SearchOptions2 majorEventPane = null;
    if (maskEnabled) {
      majorEventPane = intent.majorEventPane;
      if (majorEventPane == null) {
        majorEventPane = SearchOptions2.DEFAULT_INSTANCE;
      }
    }

    return callback.showMajorEvent(majorEventPane);
  }
}
