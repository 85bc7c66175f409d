/*
 * Dismissal listener for ContinueNavPrompt's exit button. It ignores whether the prompt timed out
 * and calls stopGuidedNav, which makes the same two GuidedNavListener calls.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;

final class ExitDismissCallback implements DismissListener {
    private final GuidedNavListener guidedNavController;

    ExitDismissCallback(GuidedNavListener guidedNavController) {
        this.guidedNavController = guidedNavController;
    }

    @Override
    public final void onResult(boolean flag) {
        ContinueNavPrompt.stopGuidedNav(guidedNavController);
    }
}
