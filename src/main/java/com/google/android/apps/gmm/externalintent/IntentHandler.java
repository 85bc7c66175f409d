/*
 * Base type for handlers of an incoming Intent: it keeps the Intent and a url string, and
 * subclasses supply handle, isReady and getVeType.
 */
package com.google.android.apps.gmm.externalintent;

import android.content.Intent;

import com.google.common.logging.proto.Kind;
import com.google.au.proto.EntryIntentType;

import f.meta.RuntimeMarker;

public abstract class IntentHandler {
    public final Intent intent;
    @RuntimeMarker
    public final String url;

    public abstract void handle();

    public abstract boolean isReady();

    /**
     * Defaults to true; subclasses override it to report otherwise.
     */
    public boolean isInAppHandled() {
        return true;
    }

    @RuntimeMarker
    public Kind getLoggingSource() {
        return null;
    }

    @RuntimeMarker
    public abstract EntryIntentType getVeType();

    public IntentHandler(Intent intent, @RuntimeMarker String url) {
        this.intent = intent;
        this.url = url;
    }
}
