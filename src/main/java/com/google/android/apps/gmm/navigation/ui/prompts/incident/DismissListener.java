package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * Receives the result of a prompt action from BasePrompt.notifyDismissed.
 */
public interface DismissListener {

    /**
     * @param timedOut Whether this action has timed out, as opposed to the user
     *                 manually choosing the given action.
     */
    void onResult(boolean timedOut);
}
