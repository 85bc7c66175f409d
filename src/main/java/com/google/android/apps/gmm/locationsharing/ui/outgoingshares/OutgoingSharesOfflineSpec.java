/*
 * Builds the curvular node tree for the offline card of the outgoing shares page from an
 * OutgoingShareModel. a() first obtains a proxy instance of the model type, then assembles UE3
 * logging parameters, then hands a nested property description to
 * SharedLayoutFactory.createLayout. The proxy's isChecked() feeds two sibling branches, and its
 * performAction() is attached to the retry label. With OutgoingShareToggleModel as the model, that
 * action calls OutgoingShareCallback.retry().
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the offline state of the outgoing shares page. */
public class OutgoingSharesOfflineSpec extends bs<OutgoingShareModel> {
    /**
     * One ck instance, created at class load and shared by every spec instance and every tree
     * built, is given to v.d as the first root property.
     */
    private static final ck PLACEHOLDER = new ck();

    /**
     * Does no setup; the model proxy is created on the first call to a().
     */
    public OutgoingSharesOfflineSpec() {
    }

    /**
     * Returns a fresh node tree on every call. Only the proxy in the inherited field u_3 persists
     * between calls; the UE3 params and every a_2 size value are rebuilt each time.
     */
    @Override
    protected final h_2 a() {
        // Lazily creates the view model proxy whose calls describe the bound properties.
        if (u_3 == null) {
            // Runs only while u_3 is null, so the type lookup and proxy creation happen at most
            // once per spec instance as long as u_3 stays set.
            Type type = b();
            // A ParameterizedType is not a Class, so its raw type is taken; any other Type is cast
            // to Class as is, and a Type that is neither, such as a type variable, would fail here
            // with ClassCastException.
            u_3 = (OutgoingShareModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Builds the logging params for the retry label with only clientLeafVe set to aq.Af;
        // serverEi and serverVed keep whatever values the builder starts with.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.Af;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // Params lacking both server fields, as judged by bf.a, and a client leaf VE are reported
        // through Logger.logError, but building goes on and the same ue3Params object is still
        // attached to the retry label below.
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Passes the root properties and two child branches to SharedLayoutFactory.createLayout;
        // both branches take u_3.isChecked(), through v.s and v.r respectively. The first nests
        // the GmmProgressBarBinding; the second holds the offline image, the
        // CANT_REACH_THE_INTERNET title, the LOCATION_SHARING_NOT_AVAILABLE_OFFLINE body and the
        // retry label, which carries u_3.performAction() and ue3Params. Each a_2 size is a packed
        // int: unless com.google.common.o.a_2.a(x) holds, x times 128 (16.0 gives 2048.0) is
        // rounded half-even, masked to 24 bits, shifted left 8 and ORed with 0x11 (0x12 for 6.0);
        // otherwise a fixed constant is used.
        return SharedLayoutFactory.createLayout(
            v.d(PLACEHOLDER), 
            v.B(Integer.valueOf(-1)), 
            v.r(Integer.valueOf(-2)), 
            v.t(Integer.valueOf(80)), 
            v.e(v.s(u_3.isChecked()), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-1)), 
                    v.t(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN)
                            & 0xffffff) << 8 | 0x11 : 4097)), 
                    v.q(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN)
                            & 0xffffff) << 8 | 0x11 : 4097)), 
                    v.u(new a_2(!com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
                            & 0xffffff) << 8 | 0x11 : 8193)), 
                    v.p(new a_2(!com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
                            & 0xffffff) << 8 | 0x11 : 8193)), 
                    v.t(Integer.valueOf(0x11)), 
                    GmmProgressBarBinding.createBinding(null, v.ad(0), 
                            v.b((af) new a_2(!com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 8193)), 
                            v.a((af) new a_2(!com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2
                                    .a(4096.0, RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 8193)), 
                            v.t(Integer.valueOf(0x11)))), 
            v.j(v.r(u_3.isChecked()), 
                    v.J(Integer.valueOf(1)), 
                    v.B(Integer.valueOf(-1)), 
                    v.r(Integer.valueOf(-2)), 
                    v.i(new ag(cm.a(bs.r_3, bs.q_3), true, new m[0]), 
                            v.B(Integer.valueOf(-2)), 
                            v.r(Integer.valueOf(-2)), 
                            v.j(new a_2(!com.google.common.o.a_2
                                            .a(24.0) ? (com.google.common.o.a_2.a(3072.0,
                                            RoundingMode.HALF_EVEN)
                                            & 0xffffff) << 8 | 0x11 : 6145)), 
                            v.t(Integer.valueOf(0x11)), 
                            v.V(R.drawable.offline), 
                            v.a(ImageView.ScaleType.CENTER)), 

                    v.z(v.t(new a_2(!com.google.common.o.a_2
                                    .a(36.0) ? (com.google.common.o.a_2.a(4608.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 9217)), 
                            v.q(new a_2(!com.google.common.o.a_2
                                    .a(36.0) ? (com.google.common.o.a_2.a(4608.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 9217)), 
                            v.u(new a_2(!com.google.common.o.a_2
                                    .a(16.0) ? (com.google.common.o.a_2.a(2048.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 4097)), 
                            v.k(Integer.valueOf(1)), 
                            Typography.largeSheetTitleStyle(), 
                            v
                                    .a(new a_2(!com.google.common.o.a_2
                                            .a(6.0) ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff) << 8 | 0x12 : 1538), false), 
                            v.c(b_2.d(R.string.CANT_REACH_THE_INTERNET))),

                    v.z(v.t(new a_2(!com.google.common.o.a_2
                                    .a(36.0) ? (com.google.common.o.a_2.a(4608.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 9217)), 
                            v.q(new a_2(!com.google.common.o.a_2
                                    .a(36.0) ? (com.google.common.o.a_2.a(4608.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 9217)), 
                            v.u(new a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 2049)), 
                            v.k(Integer.valueOf(1)), 
                            Typography.body1Style(), 
                            v.c(b_2.a(R.color.qu_black_alpha_54)), 
                            v
                                    .a(new a_2(!com.google.common.o.a_2.a(6.0) ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff) << 8 | 0x12 : 1538), false), 
                            v.c(b_2.d(R.string.LOCATION_SHARING_NOT_AVAILABLE_OFFLINE))),

                    v.z(v.u(new a_2(!com.google.common.o.a_2
                                    .a(16.0) ? (com.google.common.o.a_2.a(2048.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 4097)), 
                            v.p(new a_2(!com.google.common.o.a_2
                                    .a(24.0) ? (com.google.common.o.a_2.a(3072.0,
                                    RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11 : 6145)), 
                            v.k(Integer.valueOf(1)), 
                            v.c(b_2.d(R.string.LOCATION_SHARING_OFFLINE_RETRY)), 
                            Typography.buttonStyle(), 
                            v.c(b_2.a(R.color.qu_google_blue_500)), 
                            VisualElements.forViewModel(u_3.performAction()), 
                            v.a(Typography.hintTextProperty()), 
                            
                            cm.a(ViewPropertyKey.UE3_PARAMS, 
                                    ue3Params,
                                    com.google.android.libraries.curvular.a_2.e)))
        );
    }
}
