/*
 * Receives the final yes/no answer of a LocationPrompter flow through PromptResultTask.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

public interface PromptCallback {
    void onResult(boolean enabled);
}
