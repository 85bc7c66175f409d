/*
 * Describes a qu_grey_white_1000 list of pending photos for a PhotoListModel. The first a method
 * builds the same tree as UgcTaskSectionLayout, but its conditional node is keyed on
 * getPendingPhotos instead of getPhotos. The second a method appends one TaskPhotoLayout binding
 * spec per pending photo to bindingContext.b, with no title items around them.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UgcTasksListLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[6];
        Integer matchParent = -1;
        nodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        nodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        nodes[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Lazily create a prototype view model to build the layout against.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The prototype must be a PhotoListModel for this cast; getPendingPhotos drives the
        // conditional node, matching the items supplied below.
        Boolean condition = cm.a(((PhotoListModel) u_3).getPendingPhotos());
        com.google.android.libraries.curvular.f.m[] conditionalNodes = new com.google.android.libraries.curvular.f.m[0];
        nodes[4] = new com.google.android.libraries.curvular.f.ag(condition, true, conditionalNodes);
        Class<RecyclerView> recyclerViewClass = RecyclerView.class;
        com.google.android.libraries.curvular.f.m[] recyclerNodes = new com.google.android.libraries.curvular.f.m[5];
        com.google.android.libraries.curvular.v7support.f_2 layoutManager = new com.google.android.libraries.curvular.v7support.f_2();
        recyclerNodes[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        recyclerNodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        recyclerNodes[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        recyclerNodes[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        // The bx built from this layout and 0 is the only node referring back to this class.
        recyclerNodes[4] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        nodes[5] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerNodes);
        return com.google.android.libraries.curvular.v.j(nodes);
    }

    @Override
    protected final void a(int position, di viewModel, Context context, by bindingContext) {
        // A null viewModel throws NullPointerException when getPendingPhotos is called, and a
        // model of another type throws ClassCastException. An empty pending list adds nothing,
        // while two pending photos add two specs in list order.
        for (PhotoItemModel photo : ((PhotoListModel) viewModel).getPendingPhotos()) {
            TaskPhotoLayout photoLayout = new TaskPhotoLayout();
            // A null entry throws after earlier entries were added, leaving bindingContext.b
            // partly filled.
            if (photo == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca bindingSpec = com.google.android.libraries.curvular.v.a(photoLayout, photo);
            bindingContext.b.add(bindingSpec);
        }
    }
}
