/*
 * Builds a padded single text view that shows a schedule row's description as its title. It uses
 * CommuteSetupItemLayout's blue style when the row is selected and its dark style otherwise.
 * CommuteSetupItemLayout includes it with the row's own view model and hides it when the
 * description is empty.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.dsl.Attribute;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Curvular Layout for a commute setup header
 */
class CommuteSetupHeaderLayout2 extends ViewModelBinder<ScheduleRowModel> {

    @Override
    protected final PropertyNode getLayout() {
        Attribute[] attributes = new Attribute[5];
        attributes[0] = LayoutFactory.paddingStart(ModSpacing.horizontalPadding());
        attributes[1] = LayoutFactory.paddingEnd(ModSpacing.horizontalPadding());
        attributes[2] = LayoutFactory.minWidth(Integer.valueOf(0));
        // Creates the view-model proxy on first use from getViewModelType(), taking the raw class
        // when the type is parameterized; the same check before the style attribute then finds it
        // already set.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[3] = LayoutFactory.title(viewModelProxy.getDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Picks blueTextStyle when isSelected() is true and darkTextStyle when it is false; both
        // share the Body1 appearance and differ only in color.
        attributes[4] = Evaluators.conditional(viewModelProxy.isSelected(),
                CommuteSetupItemLayout.blueTextStyle,
                CommuteSetupItemLayout.darkTextStyle);
        return LayoutFactory.textView(attributes);
    }
}
