/*
 * Contract that ScreenWakeIntentHandler implements: handling intents and URLs, exposing the
 * current parsed intent, handing over the referrer once, and ending a screen wake.
 */
package com.google.android.apps.gmm.screenon.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.intent.externalintent.ParsedIntent;
import com.google.au.proto.EntryIntentType;

public interface IntentHandler {
    String consumeReferrer();

    EntryIntentType handleIntent(Intent intent, String referrer);

    void handleUrl(String url);

    ParsedIntent getCurrentIntent();

    void releaseScreenWake();
}
