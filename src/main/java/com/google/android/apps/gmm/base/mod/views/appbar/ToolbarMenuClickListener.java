/*
 * Handles a click that opens a toolbar popup menu. It first forwards the click to an optional
 * listener, then creates a popup from the toolbar's actionPopupMenuFactory, fills it with
 * menuItems and shows it. Last, it logs the view's tagged params through the toolbar's
 * EventLogger. Unlike ToolbarClickListener, logging here comes after the forwarded click and the
 * popup.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.a.ba;
import com.google.common.c.en;

final class ToolbarMenuClickListener implements View.OnClickListener {
    private final ModGmmToolbarView toolbar;
    private final View.OnClickListener clickListener;
    private final en menuItems;

    ToolbarMenuClickListener(ModGmmToolbarView toolbar, View.OnClickListener clickListener, en menuItems) {
        this.toolbar = toolbar;
        this.clickListener = clickListener;
        this.menuItems = menuItems;
    }

    @Override
    public final void onClick(View view) {
        // A null clickListener is allowed; the popup still opens and the click is still logged.
        if (clickListener != null) {
            this.clickListener.onClick(view);
        }

        // A new popup is built on every click, from the toolbar's menu factory, anchored on the toolbar.
        ActionPopupMenu popupMenu = this.toolbar.actionPopupMenuFactory.create(this.toolbar);
        popupMenu.setItems(menuItems);
        popupMenu.show();

        ModGmmToolbarView toolbarView = this.toolbar;
        EventLogger eventLogger = toolbarView.eventLogger;
        PreferenceStore preferenceStore = toolbarView.preferenceStore;
        Ue3LoggingParams ue3LoggingParams = ActionTagReader.readActionTag(view);
        // Same skip rule as ToolbarClickListener: nothing is logged when the params are null or
        // when ba.a matches them to Ue3LoggingParams.EMPTY.
        if (!ba.a(ue3LoggingParams, Ue3LoggingParams.EMPTY) && ue3LoggingParams != null) {
            eventLogger.logParams(ue3LoggingParams);
        }
    }
}
