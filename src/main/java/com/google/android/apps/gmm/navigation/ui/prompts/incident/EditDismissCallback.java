/*
 * Dismissal listener for ContinueNavPrompt's edit button. Whatever the timedOut flag, it calls
 * finishGuidedNav, which calls onShowArrival and then onNavigationEnd.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;

final class EditDismissCallback implements DismissListener {
    private final GuidedNavListener guidedNavController;

    EditDismissCallback(GuidedNavListener guidedNavController) {
        this.guidedNavController = guidedNavController;
    }

    @Override
    public final void onResult(boolean flag) {
        ContinueNavPrompt.finishGuidedNav(guidedNavController);
    }
}
