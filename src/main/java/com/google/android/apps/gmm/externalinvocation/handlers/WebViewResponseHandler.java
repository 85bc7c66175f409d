/*
 * Validates a redirect response and hands its URL and action type to a WebViewCallback. Two checks
 * must pass in order: a non-empty redirect URL with entry-action flag bit 2, then a browser or
 * webview redirection type. Either failure throws IntentResponseException.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.mapsapi.proto.messages.EntryAction;
import com.google.mapsapi.proto.messages.EntryActionType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;

/** Handles webview response entry. */
public final class WebViewResponseHandler implements ExternalIntentHandler {

  private final WebViewCallback callback;


  public WebViewResponseHandler(WebViewCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_WEBVIEW;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent)
      throws IntentResponseException {
    EntryAction doc = intent.entryAction;
    if (doc == null) {
      doc = EntryAction.DEFAULT_INSTANCE;
    }
    // Unknown action numbers become ERROR, which later fails the type check.
    EntryActionType actionType = EntryActionType.forNumber(doc.actionType);
    if (actionType == null) {
      actionType = EntryActionType.ERROR;
    }

    String redirectUrl = doc.redirectUrl;
    int mask = doc.flags & 2;
    // The URL check comes first: flags 2 with an empty URL throws the missing-URL error even when
    // the action type is also wrong.
    boolean maskEnabled = (mask == 2) && !redirectUrl.isEmpty();

    if (!maskEnabled) {
      throw new IntentResponseException("No redirection url in response.");
    }

    if ((actionType != EntryActionType.URL_REDIRECTION_BROWSER) &&
         (actionType != EntryActionType.URL_REDIRECTION_WEBVIEW)) {
            throw new IntentResponseException("Wrong action type.");
    }

    // The callback may itself throw IntentResponseException, which propagates to this handler's
    // caller.
    return callback.openRedirect(redirectUrl, actionType);
  }
}
