/*
 * Pairs a query for whether an Intent is supported with a method that processes it.
 */
package com.google.android.apps.gmm.navigation.intent;

import android.content.Intent;

public interface IntentHandler {
  void handleIntent(Intent intent);

  boolean canHandleIntent(Intent intent);
}
