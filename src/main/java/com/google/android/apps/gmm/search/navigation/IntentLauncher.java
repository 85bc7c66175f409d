/*
 * Connects connector callbacks to the controller. An intent resets connector state, records the
 * intent's steps and starts the intent from the Application; a ready signal only resets.
 */
package com.google.android.apps.gmm.search.navigation;

import android.content.Intent;

final class IntentLauncher implements com.google.android.libraries.gsa.connector.client.api.ConnectorCallback {
    private final GuidedNavSearchController controller;

    IntentLauncher(GuidedNavSearchController guidedNavSearchController) {
        this.controller = guidedNavSearchController;
    }

    @Override
    public final void onIntent(Intent intent) {
        // reset must come first because it sets steps to null; run after handleIntent, it would
        // erase the steps just parsed.
        this.controller.reset();
        this.controller.handleIntent(intent);
        intent.addFlags(268435456);
        intent.addFlags(536870912);
        this.controller.application.startActivity(intent);
    }

    @Override
    public final void onReady() {
        this.controller.reset();
    }
}
