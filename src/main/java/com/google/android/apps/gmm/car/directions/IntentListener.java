/*
 * Callback interface through which each received Intent is handed on.
 */
package com.google.android.apps.gmm.car.directions;

import android.content.Intent;

/**
 * Receives intents.
 */
public interface IntentListener {
  void onIntent(Intent intent);
}
