package com.google.android.apps.gmm.intent.api;

/** Opens a URL inside the app, as if it had come in through a VIEW intent. */
public interface UrlHandler {
    void handleUrl(String url);
}
