/*
 * Describes, as a tree of layout nodes, a container whose visibility follows the reservation form
 * model's isInfoShown flag and which holds four action rows in the order top, bottom, left, right.
 * The model instance is created lazily through ViewModelFactory from the binder's resolved generic
 * type and kept in cachedViewModel. Each row is bound by its own ConfirmationRowBinder to the
 * ActionItemModel the form model returns for that position.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationFormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ConfirmationLayoutBinder extends ViewModelBinder<ReservationFormModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Creates the model only when none is cached; for a parameterized type only its raw class
        // is handed to ViewModelFactory.create, otherwise the type itself is cast to Class.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class cls = (type instanceof ParameterizedType) ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
            cachedViewModel = ViewModelFactory.create(cls);
        }
        Boolean isInfoShown = cachedViewModel.isInfoShown();
        // Seven children: three container properties (visibility, divider, showDividers) followed
        // by the four row bindings, so adding or removing a row means resizing this array and
        // shifting the indices.
        Node[] nodeArr = new Node[7];
        nodeArr[0] = LayoutFactory.visibility(isInfoShown);
        // The divider is the invisible divider drawable, and showDividers is given the value 2
        // alongside it.
        nodeArr[1] = LayoutFactory.divider(AndroidResource.cachedDrawable(R.drawable.generic_invisible_divider));
        nodeArr[2] = LayoutFactory.showDividers(2);
        ConfirmationRowBinder confirmationRowBinder = new ConfirmationRowBinder();
        if (cachedViewModel == null) {
            Type type2 = resolveViewModelType();
            Class cls2 = (type2 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2;
            cachedViewModel = ViewModelFactory.create(cls2);
        }
        // Each row gets a fresh binder instance and uses the model's action for that position as
        // its binding source, with no extra property nodes.
        nodeArr[3] = LayoutFactory.bindingWithSource(confirmationRowBinder, cachedViewModel.getTopAction(), new Node[0]);
        ConfirmationRowBinder confirmationRowBinder2 = new ConfirmationRowBinder();
        if (cachedViewModel == null) {
            Type type3 = resolveViewModelType();
            Class cls3 = (type3 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3;
            cachedViewModel = ViewModelFactory.create(cls3);
        }
        nodeArr[4] = LayoutFactory.bindingWithSource(confirmationRowBinder2, cachedViewModel.getBottomAction(), new Node[0]);
        ConfirmationRowBinder confirmationRowBinder3 = new ConfirmationRowBinder();
        if (cachedViewModel == null) {
            Type type4 = resolveViewModelType();
            Class cls4 = (type4 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4;
            cachedViewModel = ViewModelFactory.create(cls4);
        }
        nodeArr[5] = LayoutFactory.bindingWithSource(confirmationRowBinder3, cachedViewModel.getLeftAction(), new Node[0]);
        ConfirmationRowBinder confirmationRowBinder4 = new ConfirmationRowBinder();
        if (cachedViewModel == null) {
            Type type5 = resolveViewModelType();
            Class cls5 = (type5 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5;
            cachedViewModel = ViewModelFactory.create(cls5);
        }
        nodeArr[6] = LayoutFactory.bindingWithSource(confirmationRowBinder4, cachedViewModel.getRightAction(), new Node[0]);
        // Wraps the seven nodes in a styled group built from the internal container linear layout
        // resource.
        return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, nodeArr);
    }
}
