/*
 * Opens a URL carried in an MFE-URL invocation: createRunnable reads response.summary, or its
 * default instance when null, and passes its url to MfeUrlCallback. The url must have presence bit
 * 2 set in bitField0 and must also be non-empty.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.au.proto.EntryIntentType;
import com.google.mobilemaps.proto.messages.ExternalAction;
import com.google.au.proto.NavigationResponse;

/**
 * Handler for MFE URL response external invocations.
 */
public final class MfeUrlResponseHandler implements ExternalInvocationHandler {

  private final MfeUrlCallback callback;

  public MfeUrlResponseHandler(MfeUrlCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_HANDLE_MFE_URL;
  }

  @Override
  public Runnable createRunnable(@f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    ExternalAction summary = (response.summary == null)
        ? ExternalAction.DEFAULT_INSTANCE : response.summary;
    // The url is read before validation and is used only once the check below passes.
    String mfeUrl = summary.url;
    summary = (response.summary == null)
        ? ExternalAction.DEFAULT_INSTANCE : response.summary;
    // Both conditions are needed: a set bit with an empty url, or a non-empty url without the bit,
    // still throws.
    if ((summary.bitField0 & 2) != 2 || mfeUrl.isEmpty()) {
      throw new ExternalInvocationException("No mfe url in response.");
    }

    return this.callback.openMfeUrl(mfeUrl);
  }
}
