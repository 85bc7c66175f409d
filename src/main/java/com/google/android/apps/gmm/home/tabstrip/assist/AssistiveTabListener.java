/*
 * Forwards tab-change events from the tab strip to AssistiveTabManager, passing on only the
 * category and only while the manager's enabled flag is set; the boolean argument is not
 * consulted.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.home.tabstrip.assist.api.TabChangeListener;
import com.google.au.proto.TransitCardCategory;

final class AssistiveTabListener implements TabChangeListener {
    private final AssistiveTabManager manager;

    @Override
    public void onTabChanged(TransitCardCategory category, boolean flag) {
        if (this.manager.enabled) {
            this.manager.onAssistiveEvent(category);
        }
    }

    AssistiveTabListener(AssistiveTabManager manager) {
        this.manager = manager;
    }
}
