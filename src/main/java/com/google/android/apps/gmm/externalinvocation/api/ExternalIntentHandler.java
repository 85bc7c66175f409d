package com.google.android.apps.gmm.externalinvocation.api;

import android.content.Intent;

import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;

/**
 * Turns the server's response to an external intent of one type into the action that shows it.
 */
public interface ExternalIntentHandler {
  EntryIntentType getType();

  Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse response)
      throws ExternalInvocationException;
}
