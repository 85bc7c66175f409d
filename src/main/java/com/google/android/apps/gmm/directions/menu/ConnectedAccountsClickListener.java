/*
 * Handles a tap on the connected-accounts menu item. It logs a UE3 event tagged with the
 * connected-accounts visual element through the page's event logger. It then opens a new
 * ConnectedAccountsFragment on the page's fragment host, in the show mode the fragment itself
 * returns.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.settings.connectedaccounts.ConnectedAccountsFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.VisualElementType;

final class ConnectedAccountsClickListener implements View.OnClickListener {
    private final DirectionsPageModel owner;

    ConnectedAccountsClickListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DirectionsPageModel page = this.owner;
        EventLogger eventLogger = page.ueLogger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = VisualElementType.CONNECTED_ACCOUNTS_MENU_ITEM;
        Ue3LoggingParams params = paramsBuilder.build();
        // This check only reports an error and does not stop anything: the params are still logged
        // and the fragment is still shown, whatever it finds.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        BaseFragmentActivity manager = page.fragmentHost;
        ConnectedAccountsFragment fragment = new ConnectedAccountsFragment();
        manager.showFragment(fragment, fragment.getShowMode());
    }
}
