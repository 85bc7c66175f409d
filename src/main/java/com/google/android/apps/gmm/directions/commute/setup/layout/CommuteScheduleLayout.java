/*
 * Builds one schedule block from a single ScheduleModel that resolveViewModel creates lazily and
 * caches. The block is a HorizontalFlowLayout holding the model's title and a next-day label,
 * followed by a GmmRecyclerView. The recycler gets its layout manager from
 * CommuteLayoutManagerProvider, a snap helper, and the scroll target, scroll listener, content
 * description and logging params from the model. Its rows come from the list-building override,
 * which pairs the model's time items with a new CommuteSetupBinder.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommuteScheduleLayout extends bs {
    // Lazily creates the view model from the binder's generic type.
    private di resolveViewModel() {
        // u_3 holds the cached instance, so every later call in a() reads the same ScheduleModel
        // instead of creating another.
        if (u_3 == null) {
            Type type = b();
            // For a parameterized type only the raw class is instantiated, so a type written
            // Foo<Bar> yields an instance of Foo; a plain class is used as is.
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    @Override
    protected final h_2 a() {
        // All seven slots of this array, and of the nested arrays below, are filled, and slot
        // order is the order in which nodes are handed to the enclosing node.
        m[] nodeArr = new m[7];
        nodeArr[0] = v.w(Boolean.valueOf(true));
        nodeArr[1] = v.o(Integer.valueOf(1));
        nodeArr[2] = v.J(Integer.valueOf(1));
        nodeArr[3] = v.B(Integer.valueOf(-1));
        nodeArr[4] = v.r(Integer.valueOf(-2));
        m[] nodeArr2 = new m[7];
        nodeArr2[0] = v.B(Integer.valueOf(-1));
        nodeArr2[1] = v.r(Integer.valueOf(-2));
        nodeArr2[2] = v.u(Dimensions.mediumIconSize());
        nodeArr2[3] = v.t(Dimensions.doubleSize());
        nodeArr2[4] = v.q(Dimensions.doubleSize());
        m[] nodeArr3 = new m[4];
        nodeArr3[0] = v.B(Integer.valueOf(-2));
        nodeArr3[1] = v.r(Integer.valueOf(-2));
        // The title text comes from the model, unlike the next-day label below, which uses a fixed
        // string resource.
        nodeArr3[2] = v.d(((ScheduleModel) resolveViewModel()).getTitle());
        nodeArr3[3] = Typography.titleMediumStyle();
        nodeArr2[5] = v.z(nodeArr3);
        m[] nodeArr4 = new m[7];
        nodeArr4[0] = v.D(((ScheduleModel) resolveViewModel()).getNextDayVisibility());
        nodeArr4[1] = v.B(Integer.valueOf(-2));
        nodeArr4[2] = v.r(Integer.valueOf(-2));
        nodeArr4[3] = v.t(Dimensions.tinyCornerSize());
        nodeArr4[4] = v.W(R.string.GO_HOME_AT_NEXT_DAY_TITLE);
        nodeArr4[5] = v.o(Integer.valueOf(2));
        nodeArr4[6] = Typography.titleMediumStyle();
        nodeArr2[6] = v.z(nodeArr4);
        // The title and the next-day label are the last two children of the flow layout, after its
        // five property nodes.
        nodeArr[5] = new com.google.android.libraries.curvular.f.f_2(HorizontalFlowLayout.class, nodeArr2);
        // List type 0 is paired with this layout, but the list-building override ignores the
        // number, so the recycler always receives the time items.
        bx layoutBinding = new bx(this, 0);
        m[] nodeArr5 = new m[11];
        // The provider in this package returns a new CenterScalingLayoutManager for whatever
        // Context it is given.
        nodeArr5[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, new CommuteLayoutManagerProvider(),
                com.google.android.libraries.curvular.a_2.e);
        nodeArr5[1] = cm.a(ViewPropertyKey.CENTER_ORIENTED, Boolean.valueOf(true), com.google.android.libraries.curvular.a_2.e);
        nodeArr5[2] = v.a((CharSequence) ((ScheduleModel) resolveViewModel()).getContentDescription());
        nodeArr5[3] = v.B(Integer.valueOf(-1));
        nodeArr5[4] = v.r(Integer.valueOf(-2));
        nodeArr5[5] = v.t(Integer.valueOf(17));
        nodeArr5[6] = v.I(Boolean.valueOf(false));
        // The scroll target is bound through SCROLL_TO_BINDER, not the a_2.e argument that the
        // other cm.a calls pass.
        TimeModel scrollTarget = ((ScheduleModel) resolveViewModel()).getScrollTarget();
        nodeArr5[7] = cm.a(DirectionsBindingKey.SCROLL_TO, scrollTarget, ScrollToBinding.SCROLL_TO_BINDER);
        com.google.android.libraries.curvular.v7support.m scrollListener = ((ScheduleModel) resolveViewModel()).getScrollListener();
        nodeArr5[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, scrollListener,
                com.google.android.libraries.curvular.a_2.e);
        // A new snap helper instance is created on each call to a(), so separate builds do not
        // share one.
        nodeArr5[9] = cm.a(com.google.android.libraries.curvular.v7support.b_2.SNAP_HELPER, new com.google.android.libraries.curvular.v7support.i_2(),
                com.google.android.libraries.curvular.a_2.e);
        Ue3LoggingParams ue3LoggingParams = ((ScheduleModel) resolveViewModel()).getLoggingParams();
        nodeArr5[10] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e);
        nodeArr[6] = GmmRecyclerView.create(layoutBinding, nodeArr5);
        return v.j(nodeArr);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by listBuilder) {
        ScheduleModel scheduleModel = (ScheduleModel) viewModel;
        listBuilder.a(new CommuteSetupBinder(), scheduleModel.getTimeItems());
    }
}
