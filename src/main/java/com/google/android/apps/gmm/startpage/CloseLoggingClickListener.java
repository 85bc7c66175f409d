/*
 * Navigation-click listener for the toolbar built by CloseToolbarFactory. When S is at least 4 and
 * the host is a BaseFragmentActivity, it logs UE3 params carrying aq.ack as clientLeafVe and then
 * opens the activity's navigation drawer. The event logger is looked up through the global
 * ComponentFactoryHolder on each click rather than held as a field.
 */
package com.google.android.apps.gmm.startpage;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.logging.api.EventLoggerComponent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.LogUtil;

final class CloseLoggingClickListener implements View.OnClickListener {
    private final android.support.v4.app.k_2 fragment;

    CloseLoggingClickListener(android.support.v4.app.k_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        android.support.v4.app.k_2 fragment = this.fragment;
        // Below 4 the click is ignored entirely, so nothing is logged and the drawer stays closed.
        if (fragment.S >= 4) {
            android.support.v4.app.y yVar = fragment.z_3;
            android.support.v4.app.s sVar = null;
            if (yVar != null) {
                sVar = (android.support.v4.app.s) yVar.a;
            }
            if (sVar instanceof BaseFragmentActivity) {
                EventLogger eventLogger = ComponentFactoryHolder.componentFactory.getComponent(EventLoggerComponent.class)
                        .getEventLogger();
                com.google.common.logging.aq veType = com.google.common.logging.aq.ack;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = veType;
                Ue3LoggingParams params = builder.build();
                // The validity check only logs; the params are still sent to the logger when it
                // fires. Because clientLeafVe was just set from veType, the check can fire only if
                // veType itself is null.
                if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
                    LogUtil.logError("Attempted to build invalid UE3 params.");
                }
                // Logging happens before the drawer is opened, so the event is recorded even if
                // opening the drawer fails.
                eventLogger.logParams(params);
                ((BaseFragmentActivity) sVar).components.navigation.drawer.open();
            }
        }
    }
}
