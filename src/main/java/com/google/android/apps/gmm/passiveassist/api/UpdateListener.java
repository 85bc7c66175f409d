/*
 * Receives one update notice that carries three boolean flags.
 */
package com.google.android.apps.gmm.passiveassist.api;

public interface UpdateListener {
    void onUpdate(boolean requestUpdate, boolean trimWhenPossible, boolean destroyPreviouslySentPassiveAssistMessage);
}
