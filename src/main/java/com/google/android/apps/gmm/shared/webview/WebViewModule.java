/*
 * Declares an empty class with an injectable no-argument constructor and no state.
 */
package com.google.android.apps.gmm.shared.webview;

import javax.inject.Inject;

public final class WebViewModule {
    @Inject
    public WebViewModule() {
    }
}
