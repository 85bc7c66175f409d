/*
 * Describes one editable text row bound to an ActionItemModel, returned as an editTextBinder node
 * with nine properties. The row fills its parent's width, wraps its height and is single-line; its
 * enabled state, padding, text, error, input type and textOff value come from the lazily created
 * cachedViewModel.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.place.reservation.viewmodel.ActionItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ConfirmationRowBinder extends ViewModelBinder<ActionItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Nine slots: width, height, enabled, padding, text, error, input type, single-line and
        // textOff, in that order.
        Node[] nodeArr = new Node[9];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values, so the row spans
        // the full width and is only as tall as its content.
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Creates the model from the raw class of the resolved type if none is cached yet, so each
        // getter below has an instance to read from.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class cls = (type instanceof ParameterizedType) ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
            cachedViewModel = ViewModelFactory.create(cls);
        }
        nodeArr[2] = LayoutFactory.enabled(cachedViewModel.isEnabled());
        if (cachedViewModel == null) {
            Type type2 = resolveViewModelType();
            Class cls2 = (type2 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2;
            cachedViewModel = ViewModelFactory.create(cls2);
        }
        // The model's subtitle is what feeds the padding property here, and its description feeds
        // the error property below.
        nodeArr[3] = LayoutFactory.padding(cachedViewModel.getSubtitle());
        if (cachedViewModel == null) {
            Type type3 = resolveViewModelType();
            Class cls3 = (type3 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3;
            cachedViewModel = ViewModelFactory.create(cls3);
        }
        nodeArr[4] = LayoutFactory.textKeepState(cachedViewModel.getTitle());
        if (cachedViewModel == null) {
            Type type4 = resolveViewModelType();
            Class cls4 = (type4 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4;
            cachedViewModel = ViewModelFactory.create(cls4);
        }
        nodeArr[5] = LayoutFactory.error(cachedViewModel.getDescription());
        if (cachedViewModel == null) {
            Type type5 = resolveViewModelType();
            Class cls5 = (type5 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5;
            cachedViewModel = ViewModelFactory.create(cls5);
        }
        // The model's icon resource ID is passed as the inputType value.
        nodeArr[6] = LayoutFactory.inputType(cachedViewModel.getIconResId());
        nodeArr[7] = LayoutFactory.singleLine(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type type6 = resolveViewModelType();
            Class cls6 = (type6 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type6).getRawType() : (Class) type6;
            cachedViewModel = ViewModelFactory.create(cls6);
        }
        // createAction receives the value ViewModelFactory.parameter builds for position 0 and
        // type CharSequence, and its result becomes the textOff property.
        nodeArr[8] = LayoutFactory.textOff(cachedViewModel.createAction(ViewModelFactory.parameter(0, CharSequence.class)));
        return LayoutFactory.editTextBinder(nodeArr);
    }
}
