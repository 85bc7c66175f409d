/*
 * Handles a click on a toolbar action button. It reads the logging params tagged on the clicked
 * view and logs them through the toolbar's EventLogger. It then forwards the click to the onClick
 * listener of the ActionButtonModel it was built with. The toolbar and the model are fixed at
 * construction.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.a.ba;

final class ToolbarClickListener implements View.OnClickListener {
    private final ModGmmToolbarView toolbar;
    private final ActionButtonModel delegateListener;

    ToolbarClickListener(ModGmmToolbarView toolbar, ActionButtonModel delegate) {
        this.toolbar = toolbar;
        this.delegateListener = delegate;
    }

    @Override
    public final void onClick(View view) {
        ModGmmToolbarView toolbarView = this.toolbar;
        EventLogger eventLogger = toolbarView.eventLogger;
        PreferenceStore preferenceStore = toolbarView.preferenceStore;
        // Logging is skipped when no tag was read (null) or when ba.a reports the params as
        // matching Ue3LoggingParams.EMPTY.
        Ue3LoggingParams ue3LoggingParams = ActionTagReader.readActionTag(view);

        if (!ba.a(ue3LoggingParams, Ue3LoggingParams.EMPTY) && ue3LoggingParams != null) {
            eventLogger.logParams(ue3LoggingParams);
        }

        // The listener is read from the model on every click, not at construction. A null onClick
        // means the click is only logged.
        View.OnClickListener listener = this.delegateListener.onClick;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
