/*
 * Describes a party-size chooser as a layout tree bound to a PartySizeModel: a full-width,
 * wrap-content-height frame layout that holds one number picker. The picker's labels, minimum,
 * maximum, current index, enabled state and change listener are all read from the model kept in
 * the inherited cachedViewModel field. getLayout fills that field on first use by resolving the
 * bound model type and creating an instance through ViewModelFactory. Every model read is preceded
 * by its own null check, so once the field is set the later checks fall through and the same
 * instance is reused.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PartySizeLayout extends ViewModelBinder<PartySizeModel>
{
    @Override
    public final PropertyNode getLayout()
    {
        // rootNodes has exactly three slots: height, width and, last, the picker built from
        // pickerNodes. Each array is sized to its number of assignments, so adding a property
        // means growing the array, or the extra assignment throws.
        Node[] rootNodes = new Node[3];
        Integer wrapContent = -2;
        rootNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        rootNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Node[] pickerNodes = new Node[9];
        pickerNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        pickerNodes[1] = LayoutFactory.gravity(Integer.valueOf(1));
        pickerNodes[2] = LayoutFactory.descendantFocusability(Integer.valueOf(393216));
        // The view model is created lazily on first access
        if (cachedViewModel == null)
        {
            // A parameterized bound type is reduced to its raw class before
            // ViewModelFactory.create, because only a Class can be passed there; a plain Class is
            // cast and used as is.
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the first model read, so the guard just above is the one that normally creates
        // the model; minValue, maxValue and value below read from that same instance.
        pickerNodes[3] = LayoutFactory.displayedValues(((PartySizeModel) cachedViewModel).getPartySizeLabels());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pickerNodes[4] = LayoutFactory.minValue(((PartySizeModel) cachedViewModel).getMinPartySize());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pickerNodes[5] = LayoutFactory.maxValue(((PartySizeModel) cachedViewModel).getMaxPartySize());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pickerNodes[6] = LayoutFactory.value(((PartySizeModel) cachedViewModel).getPartySizeIndex());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pickerNodes[7] = LayoutFactory.enabled(((PartySizeModel) cachedViewModel).isPartySizeEnabled());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (PartySizeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The change listener attached here is whatever getPartySizeListener returns, taken from
        // the same cached instance that supplied the value above.
        pickerNodes[8] = LayoutFactory.onValueChange(((PartySizeModel) cachedViewModel).getPartySizeListener());
        rootNodes[2] = LayoutFactory.numberPicker(pickerNodes);
        return LayoutFactory.frameLayout(rootNodes);
    }
}
