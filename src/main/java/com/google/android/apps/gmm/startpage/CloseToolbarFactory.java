/*
 * Builds a toolbar view for a fragment from a stored gw message, whose d and c fields become the
 * toolbar title and subtitle. The toolbar gets one close action button wired to CloseClickListener
 * and a navigation click wired to CloseLoggingClickListener, both bound to the fragment passed to
 * createView. The message is kept in a SerializableProto and parsed back with parseValue on every
 * createView call.
 */
package com.google.android.apps.gmm.startpage;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.ag.dp;
import com.google.ah.messages.gw;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.place.api.TabViewFactory;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;

final class CloseToolbarFactory implements TabViewFactory {
    private final SerializableProto<gw> value;

    public CloseToolbarFactory(gw reportSummary) {
        this.value = new SerializableProto<>(reportSummary);
    }

    @Override
    @SuppressLint("AlwaysShowAction")
    public final View createView(android.support.v4.app.k_2 fragment) {
        gw reportSummary = this.value.parseValue((dp) gw.a.a(com.google.ag.br.d, null), gw.a);
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        // The title is an empty string, so the only text the button carries is the
        // ACCESSIBILITY_CLEAR string assigned below.
        actionButtonBuilder.title = "";
        actionButtonBuilder.index = 2;
        actionButtonBuilder.icon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_appbar_close);
        android.support.v4.app.y yVar = fragment.z_3;
        android.support.v4.app.s sVar = null;
        if (yVar != null) {
            sVar = (android.support.v4.app.s) yVar.a;
        }
        // The string is resolved through the fragment's host activity.
        actionButtonBuilder.text = sVar.getString(R.string.ACCESSIBILITY_CLEAR);
        com.google.common.logging.aq veType = com.google.common.logging.aq.BK;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // As in CloseLoggingClickListener, the invalid-params check only logs, and the params are
        // still attached to the button.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClickListener = new CloseClickListener(fragment);
        ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = reportSummary.d;
        toolbarBuilder.subtitle = reportSummary.c;
        toolbarBuilder.actionButtons.add(actionButtonModel);
        // The navigation click logs the aq.ack type and opens the drawer; closing is handled only
        // by the action button's listener.
        toolbarBuilder.navigationClickListener = new CloseLoggingClickListener(fragment);
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarBuilder);
        android.support.v4.app.y yVar2 = fragment.z_3;
        // The view uses the host activity as its context, or null when z_3 is null, and is then
        // configured from the finished ToolbarConfig.
        GmmToolbarView gmmToolbarView = new GmmToolbarView(yVar2 != null ? (android.support.v4.app.s) yVar2.a : null, null);
        gmmToolbarView.setProperties(toolbarConfig);
        return gmmToolbarView;
    }
}
