/*
 * Describes a full-size screen bound to a TaskDetailsModel as nested curvular nodes. The outer
 * list holds two size nodes, a node built from getItems, a UgcTasksGmmViewPager node and a
 * UgcTasksBarLayout bound to the model's bar view model. The pager's eleven nodes mix fixed
 * settings with model-driven ones: swipe enablement from isBusy and isEditing, the page layout
 * UgcCardViewLayout, the cards, the current index and smooth scrolling. All model values are read
 * from u_3, created on first need and then reused.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsModel;
import com.google.android.apps.gmm.ugc.tasks.view.UgcTasksGmmViewPager;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TaskPagerLayout extends bs<TaskDetailsModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five slots, all filled; the first two use -1, the value of Android's
        // ViewGroup.LayoutParams.MATCH_PARENT.
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[5];
        Integer matchParent = -1;
        nodes[0] = com.google.android.libraries.curvular.v.r(matchParent);
        nodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // Lazily create a prototype view model to build the layout against.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // nodes[2] calls v.r, the same method as nodes[0], but with a value derived from getItems
        // through cm.a.
        nodes[2] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getItems()));
        // Eleven slots, indices 0 through 10, all assigned before the array is handed to the pager
        // node.
        com.google.android.libraries.curvular.f.m[] pagerNodes = new com.google.android.libraries.curvular.f.m[11];
        pagerNodes[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
        pagerNodes[1] = com.google.android.libraries.curvular.v.r(matchParent);
        pagerNodes[2] = com.google.android.libraries.curvular.v.B(matchParent);
        // One false Boolean is shared by slots 3, 4 and 5.
        Boolean disabled = false;
        pagerNodes[3] = com.google.android.libraries.curvular.v.n(disabled);
        pagerNodes[4] = com.google.android.libraries.curvular.v.l(disabled);
        pagerNodes[5] = GmmViewPager.smoothScroll(disabled);
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Boolean busy = u_3.isBusy();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // Swipe enablement depends on both isBusy and isEditing, combined by cm.b and passed
        // through cm.a.
        pagerNodes[6] = GmmViewPager.swipeEnabled(cm.a(cm.b(busy, u_3.isEditing())));
        // Pages use UgcCardViewLayout; getCards and getCurrentIndex follow as slots 8 and 9.
        pagerNodes[7] = com.google.android.libraries.curvular.v.a(new UgcCardViewLayout());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        pagerNodes[8] = com.google.android.libraries.curvular.v.b(u_3.getCards());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        pagerNodes[9] = com.google.android.libraries.curvular.v.ab(u_3.getCurrentIndex());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Class<UgcTasksGmmViewPager> pagerClass = UgcTasksGmmViewPager.class;
        // Slot 10 ties smooth scrolling to the model's getSmoothScroll value.
        pagerNodes[10] = GmmViewPager.smoothScroll(u_3.getSmoothScroll());
        nodes[3] = new com.google.android.libraries.curvular.f.f_2(pagerClass, pagerNodes);
        com.google.android.libraries.curvular.f.m[] barNodes = new com.google.android.libraries.curvular.f.m[1];
        UgcTasksBarLayout barLayout = new UgcTasksBarLayout();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TaskDetailsModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The bar layout is bound to getBarViewModel with an empty node array, then wrapped alone
        // by v.e as the last outer node.
        barNodes[0] = com.google.android.libraries.curvular.v.a(barLayout, u_3.getBarViewModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        nodes[4] = com.google.android.libraries.curvular.v.e(barNodes);
        // The same v.e that wraps the bar also wraps the outer array as the returned root.
        return com.google.android.libraries.curvular.v.e(nodes);
    }
}
