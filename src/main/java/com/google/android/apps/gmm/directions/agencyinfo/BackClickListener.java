/*
 * Handles the back tap on the agency info toolbar: it finds the hosting BaseFragmentActivity from
 * the clicked view's context and asks the page manager to go back only when an AgencyInfoFragment
 * is on top of the fragment stack, otherwise it logs and does nothing.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;

final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseFragmentActivity from = BaseFragmentActivity.from(view.getContext());
        // instanceof is also false when peek returns null, so an empty stack takes the logging
        // branch too.
        if (!(from.fragmentStack.peek() instanceof AgencyInfoFragment)) {
            Logger.logMessage("Unexpected fragment on top of stack, bailing out");
        } else {
            from.fragmentHost.host.pageManager.goBack();
        }
    }
}
