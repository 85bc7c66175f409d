/*
 * Builds an IntentHandler from an incoming Intent and a string.
 */
package com.google.android.apps.gmm.externalintent;

import android.content.Intent;

import f.meta.RuntimeMarker;

public interface IntentHandlerFactory {
    IntentHandler createHandler(Intent intent, @RuntimeMarker String str);
}
