/*
 * Root layout for the segment editing screen, bound to a SegmentEditingRootModel. The layout
 * builds its background property from a check on the edit model, a white background and the root's
 * title. The row method adds exactly one child: EmptySegmentEditingView bound to the root model
 * when getEditModel is null, or else SegmentEditingListView bound to the edit model.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SegmentEditingRootView extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        // The bound view model proxy is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The edit-model check is computed once and passed with the two background values below.
        Boolean editModelCheck = cm.a(((SegmentEditingRootModel) u_3).getEditModel());
        ac whiteBackground = com.google.android.libraries.curvular.v.a(b_2.a(R.color.qu_grey_white_1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In SegmentEditingPresenter, getTitle returns the history style's background color, and
        // it is null when there is no edit model.
        properties[2] = cm.a(editModelCheck, whiteBackground, com.google.android.libraries.curvular.v.a(((SegmentEditingRootModel) u_3).getTitle()));
        properties[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        return com.google.android.libraries.curvular.v.e(properties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        SegmentEditingRootModel segmentEditingRootModel = (SegmentEditingRootModel) viewModel;
        // getEditModel is called once here, and its result decides which single child view is
        // bound.
        SegmentEditingModel editModel = segmentEditingRootModel.getEditModel();
        // The empty view is bound to the root model itself, because there is no edit model to
        // bind; the method returns early so no list is added.
        if (editModel == null) {
            EmptySegmentEditingView emptyView = new EmptySegmentEditingView();
            if (segmentEditingRootModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = com.google.android.libraries.curvular.v.a(emptyView, segmentEditingRootModel);
            bindingContext.b.add(binding);
            return;
        }
        SegmentEditingListView listView = new SegmentEditingListView();
        if (editModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The list view is bound to the edit model, not to the root, so it reads
        // SegmentEditingModel data directly.
        ca binding = com.google.android.libraries.curvular.v.a(listView, editModel);
        bindingContext.b.add(binding);
    }
}
