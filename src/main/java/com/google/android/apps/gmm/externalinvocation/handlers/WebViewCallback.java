/*
 * Called by WebViewResponseHandler only with a non-empty redirect URL and a
 * URL_REDIRECTION_BROWSER or URL_REDIRECTION_WEBVIEW type.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.mapsapi.proto.messages.EntryActionType;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;

/** Interface for web view response callback. */
public interface WebViewCallback {

  Runnable openRedirect(String redirectUrl, EntryActionType redirectType)
      throws IntentResponseException;
}
