/*
 * Single-method interface through which callers obtain the IntentModule.
 */
package com.google.android.apps.gmm.screenon.factories;

import com.google.android.apps.gmm.intent.IntentModule;

public interface UrlCheckerFactory {
    IntentModule getIntentModule();
}
