/*
 * Builds the share screen as a root layout tagged with a grid id, the target count and UE3 logging
 * params. The root holds a rounded panel whose last slot is a recycler-view grid of share targets.
 * The view model is the ShareTargetList in u_3, read for its target count and loading state while
 * the tree is built. The a(int, di, Context, by) override binds a SharingItemLayout to the list's
 * targets. Because the class extends raw bs, u_3 is typed di and is cast to ShareTargetList at
 * each use.
 */
package com.google.android.apps.gmm.sharing.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ShareScreenLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] rootProperties = new m[6];
        // gridId is reused as the grid's own id in gridProperties slot 0, so the root and the
        // recycler view carry the same resource id.
        Integer gridId = R.id.apps_grid_layout;
        rootProperties[0] = HomeLayouts.withId(gridId);
        // u_3 is assigned only while null, from the raw class of b()'s type via e_2.a. The cast to
        // ShareTargetList throws ClassCastException if the bound model is of another type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[1] = HomeLayouts.withCount(((ShareTargetList) u_3).getTargetCount());
        Integer matchParent = -1;
        rootProperties[2] = v.B(matchParent);
        rootProperties[3] = v.r(matchParent);
        aq veType = aq.adv;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Logging does not stop the build. The params fill slot 4 whether or not the error is
        // written, which happens only when clientLeafVe is null and both server fields pass the
        // bf.a check.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        rootProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        m[] panelProperties = new m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The panel reads getTargetCount() from the same model that fed the root's withCount.
        panelProperties[0] = v.d((Number) ((ShareTargetList) u_3).getTargetCount());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // the panel animates in or out depending on isLoading()
        Boolean isLoading = ((ShareTargetList) u_3).isLoading();
        // The show spec uses the decelerate interpolator, b = 225, q = 0.0F and l = 0. The hide
        // spec uses the accelerate interpolator, b = 195, q = 1.0F and d = 8. Both clear p.
        ak showSpec = v.a();
        showSpec.l = 0;
        showSpec.m = MotionInterpolators.DECELERATE_INTERPOLATOR;
        showSpec.b = 225;
        showSpec.q = 0.0F;
        showSpec.p = null;
        ac showAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, showSpec,
                com.google.android.libraries.curvular.a_2.e);
        ak hideSpec = v.a();
        hideSpec.d = 8;
        hideSpec.m = MotionInterpolators.ACCELERATE_INTERPOLATOR;
        hideSpec.b = 195;
        hideSpec.q = 1.0F;
        hideSpec.p = null;
        // isLoading goes first, the show animation second and the hide animation third.
        panelProperties[1] = cm.a(isLoading, showAnimation,
                cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideSpec,
                com.google.android.libraries.curvular.a_2.e));
        // 8dp
        panelProperties[2] = RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        panelProperties[3] = v.B(matchParent);
        panelProperties[4] = v.r(matchParent);
        panelProperties[5] = v.t(Integer.valueOf(80));
        // itemBinding is built from this layout and 0, then handed with the grid properties to
        // GmmRecyclerView.createView.
        bx itemBinding = new bx(this, 0);
        m[] gridProperties = new m[10];
        gridProperties[0] = v.m(gridId);
        // ITEM_ANIMATOR is given null here.
        gridProperties[1] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
                com.google.android.libraries.curvular.a_2.e);
        gridProperties[2] = v.B(matchParent);
        gridProperties[3] = v.r(matchParent);
        com.google.android.libraries.curvular.v7support.g_2 gridLayoutManager = new com.google.android.libraries.curvular.v7support.g_2(new Object[]{4},
                4);
        gridProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, gridLayoutManager,
                com.google.android.libraries.curvular.a_2.e);
        gridProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // 24dp
        gridProperties[6] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 16dp
        gridProperties[7] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        gridProperties[8] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        gridProperties[9] = v.k(Integer.valueOf(16));
        panelProperties[6] = GmmRecyclerView.createView(itemBinding, gridProperties);
        // The finished panel array becomes the root's last slot, and HomeLayouts.layout wraps the
        // root array into the returned node.
        rootProperties[5] = RoundedFrameLayout.layout(panelProperties);
        return HomeLayouts.layout(rootProperties);
    }

    /**
     * layoutId and context go unused. Any view model that is not a ShareTargetList makes the cast
     * throw ClassCastException, and each call binds the targets with a new SharingItemLayout.
     */
    @Override
    protected final void a(int layoutId, di viewModel, Context context, by binder) {
        ShareTargetList targetList = (ShareTargetList) viewModel;
        binder.a(new SharingItemLayout(), targetList.getTargets());
    }
}
