/*
 * Builds a start-page card that launches the traffic hub from an ActionModel. a() assembles one
 * nine-node row with sizing values, container style, the model's click handler, UE3 logging
 * params, a grey traffic icon and a text node for the launcher string. The row becomes the only
 * child passed to CardLayouts.wrapInCard, and the proxy in u_3 is created lazily for its single
 * use.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.apps.gmm.startpage.viewmodel.ActionModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TrafficHubLauncherLayout extends bs<ActionModel> {

    public TrafficHubLauncherLayout() {
    }

    @Override
    protected final h_2 a() {
        m[] card = new m[1];
        m[] row = new m[9];
        // -1 and -2 are named because each is reused, in this row and again in the text node.
        Integer matchParent = -1;
        row[0] = v.B(matchParent);
        Integer wrapContent = -2;
        row[1] = v.r(wrapContent);
        row[2] = v.u(Dimensions.tinySize());
        row[3] = v.p(Dimensions.tinySize());
        row[4] = Typography.containerStyle();
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            Type type = b();
            // A parameterized type is reduced to its raw class before e_2.a builds the ActionModel
            // proxy.
            u_3 = (ActionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        row[5] = v.b(u_3.onClick());
        aq veType = aq.nw;
        // Only clientLeafVe is set, to aq.nw; serverEi and serverVed keep whatever the builder
        // gives them.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // The params count as invalid only when serverEi and serverVed both pass bf.a and
        // clientLeafVe is null; the problem is only logged, so the params are still attached to
        // the row.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logging.error("Attempted to build invalid UE3 params.");
        }
        row[6] = cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
        // The icon is ic_qu_sb_traffic tinted with qu_grey_500, combined with icon style, the
        // medium dimension and the 8388627 value.
        row[7] = v.i(
            Typography.iconStyle(),
            v.i(
                Dimensions.mediumSize()
            ),
            v.t(Integer.valueOf(8388627)),
            v.l(b_2.b(R.drawable.ic_qu_sb_traffic, b_2.a(R.color.qu_grey_500)))
        );
        // The text node reuses matchParent and wrapContent, passes tinySize and mediumSize to four
        // of its nodes and shows TRAFFIC_HUB_LAUNCHER_TEXT.
        row[8] = v.z(
            v.B(matchParent),
            v.r(wrapContent),
            v.t(Integer.valueOf(16)),
            v.t(Dimensions.tinySize()),
            v.q(Dimensions.mediumSize()),
            v.u(Dimensions.tinySize()),
            v.p(Dimensions.tinySize()),
            Typography.body1Style(),
            v.X(Integer.valueOf(5)),
            v.W(Integer.valueOf(R.string.TRAFFIC_HUB_LAUNCHER_TEXT))
        );
        // The one-element array makes the row the single child that wrapInCard receives.
        card[0] = v.e(row);
        return CardLayouts.wrapInCard(card);
    }
}
